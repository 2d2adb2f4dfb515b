package font;

import androidx.compose.ui.text.font.FontVariation;

/** Renamed library name: androidx.compose.ui.text.font.FontVariation.Settings(settings). */
public final class VariationSettings extends b2.v_2 {
    public VariationSettings(VariationSetting[] settings) {
        super(new FontVariation.Settings(real(settings)));
    }

    private static FontVariation.Setting[] real(VariationSetting[] settings) {
        FontVariation.Setting[] real = new FontVariation.Setting[settings.length];
        for (int i = 0; i < settings.length; i++) {
            real[i] = settings[i].real;
        }
        return real;
    }
}
