package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Renamed library name: androidx.compose.ui.graphics.SolidColor(color); holds the real brush. */
class m0_2(color: Long) {
    @JvmField
    val real = SolidColor(Color(color.toULong()))
}
