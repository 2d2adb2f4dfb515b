@file:JvmName("TextBridge")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import java.lang.invoke.MethodHandle

/*
 * The text members Java cannot call by name: their JVM names are mangled (they take the value
 * classes Color, TextUnit, TextAlign, FontStyle) or they are synthetic constructors.
 *   Text       = material3 Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight,
 *                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
 *                with fontStyle, fontWeight, fontFamily, textDecoration and onTextLayout at their
 *                defaults; the masks are the real ones.
 *   TextStyle  = the TextStyle constructor (color, fontSize, fontWeight, fontFamily, letterSpacing, -,
 *                lineHeight, mask), the other arguments at their defaults.
 *   copy       = TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, -,
 *                mask), the masked and the other arguments kept from the style.
 *   Font       = Font(resId, weight, FontStyle.Normal, Blocking, variationSettings).
 *   TextAlign  = the TextAlign of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 */

private val TEXT: MethodHandle = MangledNames.find(
    Class.forName("androidx.compose.material3.TextKt"), "Text--4IGK_g",
    Void.TYPE, String::class.java, Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
    FontStyle::class.java, FontWeight::class.java, FontFamily::class.java, java.lang.Long.TYPE,
    TextDecoration::class.java, TextAlign::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Boolean.TYPE,
    Integer.TYPE, Integer.TYPE, Function1::class.java, TextStyle::class.java, Composer::class.java, Integer.TYPE,
    Integer.TYPE, Integer.TYPE,
)

@JvmName("Text")
fun Text(
    text: String,
    m: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    TEXT.invokeWithArguments(
        text, m ?: Modifier, color, fontSize, null, null, null, letterSpacing, null, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed,
        changed1, defaults,
    )
}

@JvmName("TextStyle")
fun TextStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    unused: Int,
    lineHeight: TextUnit,
    mask: Int,
): TextStyle = androidx.compose.ui.text.TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else color,
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontFamily = if (mask and 32 != 0) null else fontFamily,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else letterSpacing,
    lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else lineHeight,
)

@JvmName("copy")
fun copy(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    unused: Any?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else color,
    fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else letterSpacing,
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else lineHeight,
)

@OptIn(ExperimentalTextApi::class)
@JvmName("Font")
fun Font(resId: Int, weight: FontWeight, variationSettings: FontVariation.Settings): Font =
    androidx.compose.ui.text.font.Font(resId, weight, FontStyle.Normal, FontLoadingStrategy.Blocking, variationSettings)

@JvmName("TextAlign")
fun TextAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    else -> TextAlign.End
}
