package i2

import androidx.compose.ui.unit.Dp

/** Renamed library name: androidx.compose.ui.unit.Dp, boxed (d = the value). */
class e_2(@JvmField val d: Float) {
    fun real(): Dp = Dp(d)

    override fun equals(other: Any?): Boolean = other is e_2 && other.d == d

    override fun hashCode(): Int = d.hashCode()
}
