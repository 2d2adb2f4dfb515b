package x0

import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Renamed library name: androidx.compose.ui.graphics.colorspace.ColorSpace; holds the real colour space. */
class c_2(@JvmField val real: ColorSpace) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
