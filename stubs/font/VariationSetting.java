package font;

/** Renamed library name: androidx.compose.ui.text.font.FontVariation.Setting; holds the real setting. */
public final class VariationSetting {
    public final androidx.compose.ui.text.font.FontVariation.Setting real;

    public VariationSetting(androidx.compose.ui.text.font.FontVariation.Setting real) {
        this.real = real;
    }
}
