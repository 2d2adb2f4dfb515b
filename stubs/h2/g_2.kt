package h2

import androidx.compose.ui.text.style.TextAlign

/** Renamed library name: androidx.compose.ui.text.style.TextAlign, boxed (a = 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class g_2(@JvmField val a: Int) {
    fun real(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }

    companion object {
        /** The real (boxed) TextAlign for a stub one or null. */
        @JvmStatic
        @JvmName("real")
        fun real(align: Any?): TextAlign? = if (align is g_2) align.real() else align as TextAlign?
    }
}
