package app.quaralor.ui;

import androidx.compose.ui.text.TextStyle;

/** The styles of Typography under the names the Java pages use. */
public abstract class AppTypography extends Typography {
    public static final TextStyle body = accentBoldStyle, secondary = accentLightStyle, caption = monoMediumStyle,
            label = monoStyle, code = accentStyle, PRIMARY = accentStyle, SECONDARY = accentLightStyle;
}
