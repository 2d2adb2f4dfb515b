package font;

/** Renamed library name: androidx.compose.ui.text.font.Font; holds the real font (top of font.Font <- b2.b0_2). */
public class Font {
    public final androidx.compose.ui.text.font.Font real;

    protected Font(androidx.compose.ui.text.font.Font real) {
        this.real = real;
    }
}
