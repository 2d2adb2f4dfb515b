package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Renamed library name: androidx.compose.ui.text.TextStyle, holding the real style. Top of the chain
 * w1.f0_2 <- text.TextStyle <- style.TextStyle. Statics: a = copy$default(style, color, fontSize,
 * fontWeight, fontFamily, letterSpacing, lineHeight, -, mask) with the R8-pruned arguments left at
 * their defaults, create = the TextStyle constructor with the same arguments.
 */
open class f0_2(@JvmField val real: TextStyle) {
    companion object {
        private fun weight(w: Any?): FontWeight? = (w as b2.w_2?)?.real

        private fun family(f: Any?): FontFamily? = (f as font.FontFamily?)?.real

        @JvmStatic
        @JvmName("a")
        fun a(
            base: f0_2,
            color: Color,
            fontSize: TextUnit,
            fontWeight: Any?,
            fontFamily: Any?,
            letterSpacing: TextUnit,
            lineHeight: TextUnit,
            unused: Any?,
            mask: Int,
        ): style.TextStyle {
            val s = base.real
            return style.TextStyle(
                s.copy(
                    color = if (mask and 1 != 0) s.color else color,
                    fontSize = if (mask and 2 != 0) s.fontSize else fontSize,
                    fontWeight = if (mask and 4 != 0) s.fontWeight else weight(fontWeight),
                    fontFamily = if (mask and 32 != 0) s.fontFamily else family(fontFamily),
                    letterSpacing = if (mask and 128 != 0) s.letterSpacing else letterSpacing,
                    lineHeight = if (mask and 0x20000 != 0) s.lineHeight else lineHeight,
                )
            )
        }

        @JvmStatic
        @JvmName("create")
        fun create(
            color: Color,
            fontSize: TextUnit,
            fontWeight: Any?,
            fontFamily: Any?,
            letterSpacing: TextUnit,
            lineHeight: TextUnit,
            mask: Int,
        ): TextStyle = TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else color,
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
            fontWeight = if (mask and 4 != 0) null else weight(fontWeight),
            fontFamily = if (mask and 32 != 0) null else family(fontFamily),
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else letterSpacing,
            lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else lineHeight,
        )
    }
}
