package font;

import java.util.ArrayList;
import java.util.List;

/** Renamed library name: androidx.compose.ui.text.font.FontFamily; new(fonts) = the real FontFamily(fonts). */
public final class FontFamily {
    public final androidx.compose.ui.text.font.FontFamily real;

    public FontFamily(List fonts) {
        List<androidx.compose.ui.text.font.Font> real = new ArrayList<>();
        for (Object font : fonts) {
            real.add(((Font) font).real);
        }
        this.real = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(real);
    }
}
