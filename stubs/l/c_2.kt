package l

import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color

/** Renamed library name: an R8-merged lambda-singleton class; g = ColorVectorConverter's convertToVector (over boxed Color values). */
class c_2 private constructor(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val color = p1 as Color
        return Color.VectorConverter(color.colorSpace).convertToVector(color)
    }

    companion object {
        @JvmField
        val g = c_2(0)
    }
}
