package p0;

import androidx.compose.ui.Alignment;

/** Renamed library name: androidx.compose.ui.Alignment.Horizontal; holds the real alignment. */
public class e_2 {
    public final Alignment.Horizontal real;

    public e_2(Alignment.Horizontal real) {
        this.real = real;
    }

    public static Alignment.Horizontal real(Object alignment) {
        return alignment instanceof e_2 ? ((e_2) alignment).real : (Alignment.Horizontal) alignment;
    }
}
