package app.quaralor.ui;

import androidx.compose.ui.text.TextStyle;

/** The stem-row title style of Typography under the name SamplePanel uses. */
public abstract class PanelStyles extends Typography {
    public static final TextStyle base = bodyStyle;
}
