package variations;

import androidx.compose.ui.text.font.FontVariation;

/** Renamed library name: androidx.compose.ui.text.font.FontVariation (weight(int) axis setting). */
public final class FontVariations {
    private FontVariations() {
    }

    public static font.VariationSetting weight(int weight) {
        return new font.VariationSetting(FontVariation.INSTANCE.weight(weight));
    }
}
