package b2;

import androidx.compose.ui.text.font.FontWeight;

/** Renamed library name: androidx.compose.ui.text.font.FontWeight; holds the real weight (top of b2.w_2 <- font.FontWeight). */
public class w_2 {
    public final FontWeight real;

    protected w_2(FontWeight real) {
        this.real = real;
    }
}
