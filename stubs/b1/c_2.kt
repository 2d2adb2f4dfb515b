package b1

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

/** Renamed library name: R8-merged Function1 lambda class; kind 11 = ColorVectorConverter's convertFromVector(colorSpace), giving boxed w0.s_2 colours. */
class c_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        11 -> w0.s_2(Color.VectorConverter((captured as x0.c_2).real).convertFromVector(p1 as AnimationVector4D).value.toLong())
        else -> throw IllegalArgumentException("lambda kind $kind")
    }
}
