package l

import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color

/** Renamed library name: an R8-merged lambda-singleton class; g = ColorVectorConverter's convertToVector (over boxed w0.s_2 colours). */
class c_2 private constructor(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val color = Color((p1 as w0.s_2).a.toULong())
        return Color.VectorConverter(color.colorSpace).convertToVector(color)
    }

    companion object {
        @JvmField
        val g = c_2(0)
    }
}
