package b1

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Renamed library name: R8-merged Function1 lambda class; kind 11 = ColorVectorConverter's convertFromVector(colorSpace), giving boxed Color values. */
class c_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        11 -> Color.VectorConverter(captured as ColorSpace).convertFromVector(p1 as AnimationVector4D)
        else -> throw IllegalArgumentException("lambda kind $kind")
    }
}
