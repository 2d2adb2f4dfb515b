package b2;

import androidx.compose.ui.text.font.FontVariation;

/** Renamed library name: androidx.compose.ui.text.font.FontVariation.Settings; new() has no settings. */
public class v_2 {
    public final FontVariation.Settings real;

    public v_2() {
        this(new FontVariation.Settings(new FontVariation.Setting[0]));
    }

    protected v_2(FontVariation.Settings real) {
        this.real = real;
    }
}
