/*
 * Builds eight fixed TextStyle values once, at class initialization, from the Fonts families and
 * PanelColors colours. Sizes and line heights come from TextComposables.packInt, and letter
 * spacing from packFloats with the em unit. Reading Fonts.barlowFamily first makes sure the font
 * families exist before any style uses them. Display and heading styles give both size and line
 * height. Body and the two mono styles leave line height as 0L. The three accent styles give no
 * weight and no spacing.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import compose.TextBridge;

public abstract class Typography {

    public static final TextStyle displayStyle;

    public static final TextStyle headingStyle;

    public static final TextStyle bodyStyle;

    public static final TextStyle monoStyle;

    public static final TextStyle monoMediumStyle;

    public static final TextStyle accentStyle;

    public static final TextStyle accentBoldStyle;

    public static final TextStyle accentLightStyle;

    static {
        FontFamily barlow = Fonts.barlowFamily;
        FontWeight bold = FontWeight.Companion.getBold();
        // The display line height of 40 is smaller than its size of 44, so display lines are set
        // tighter than the glyph size.
        long displaySize = TextComposables.packInt(44);
        long displayLineHeight = TextComposables.packInt(40);
        // 8589934592L selects the em unit for the letter spacing value
        long displaySpacing = TextComposables.packFloats(8589934592L, 0.01f);
        long text = PanelColors.text;
        displayStyle = TextBridge.TextStyle(text, displaySize, bold, barlow, displaySpacing, 0, displayLineHeight, 16645976);
        long headingSize = TextComposables.packInt(26);
        long headingLineHeight = TextComposables.packInt(26);
        long headingSpacing = TextComposables.packFloats(8589934592L, 0.02f);
        headingStyle = TextBridge.TextStyle(text, headingSize, bold, barlow, headingSpacing, 0, headingLineHeight, 16645976);
        long bodySize = TextComposables.packInt(19);
        long bodySpacing = TextComposables.packFloats(8589934592L, 0.08f);
        // Body text uses the bold Barlow family at 19, with the widest spacing of the Barlow
        // styles (0.08 em) and no line height.
        bodyStyle = TextBridge.TextStyle(text, bodySize, bold, barlow, bodySpacing, 0, 0L, 16777048);
        FontFamily mono = Fonts.monoFamily;
        FontWeight medium = FontWeight.Companion.getMedium();
        long monoSize = TextComposables.packInt(11);
        long monoSpacing = TextComposables.packFloats(8589934592L, 0.14f);
        long secondaryAccent = PanelColors.secondaryAccent;
        // monoStyle and monoMediumStyle both use medium weight at size 11. They differ only in
        // colour (secondaryAccent or mutedText) and spacing (0.14 or 0.1 em).
        monoStyle = TextBridge.TextStyle(secondaryAccent, monoSize, medium, mono, monoSpacing, 0, 0L, 16777048);
        long monoMediumSize = TextComposables.packInt(11);
        long monoMediumSpacing = TextComposables.packFloats(8589934592L, 0.1f);
        long mutedText = PanelColors.mutedText;
        monoMediumStyle = TextBridge.TextStyle(mutedText, monoMediumSize, medium, mono, monoMediumSpacing, 0, 0L, 16777048);
        long accentSize = TextComposables.packInt(13);
        // accentStyle uses the mono family despite the shared accent prefix. Its null weight and
        // 0L spacing leave those values unset.
        accentStyle = TextBridge.TextStyle(text, accentSize, null, mono, 0L, 0, 0L, 16777180);
        FontFamily weighted = Fonts.weightedFamily;
        long accentBoldSize = TextComposables.packInt(15);
        long accentBoldLineHeight = TextComposables.packInt(22);
        // The two weighted styles differ in colour (text or mutedText), size (15 or 13) and line
        // height (22 or 18).
        accentBoldStyle = TextBridge.TextStyle(text, accentBoldSize, null, weighted, 0L, 0, accentBoldLineHeight, 16646108);
        long accentLightSize = TextComposables.packInt(13);
        long accentLightLineHeight = TextComposables.packInt(18);
        accentLightStyle = TextBridge.TextStyle(mutedText, accentLightSize, null, weighted, 0L, 0, accentLightLineHeight,
                16646108);
    }
}
