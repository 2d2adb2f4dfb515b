package w0

import androidx.compose.ui.graphics.Color

/**
 * Renamed library name: androidx.compose.ui.graphics.Color, boxed (a = the packed value); statics b =
 * copy(alpha), d = alpha, f = colorSpace, field f = Transparent.
 */
class s_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmStatic
        @JvmName("b")
        fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

        @JvmStatic
        @JvmName("d")
        fun d(color: Color): Float = color.alpha

        @JvmStatic
        @JvmName("f")
        fun f(color: Color): x0.c_2 = x0.c_2(color.colorSpace)
    }
}
