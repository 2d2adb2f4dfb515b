package r

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * Renamed library name: the R8-merged composed-modifier factory class of foundation.layout's window
 * insets paddings; kind 3 is navigationBarsPadding's. modifier() is the real modifier it makes.
 */
class z0_2(@JvmField val kind: Int, captured: Int) {
    fun modifier(): Modifier = when (kind) {
        3 -> Modifier.navigationBarsPadding()
        else -> throw IllegalArgumentException("window insets padding kind $kind")
    }
}
