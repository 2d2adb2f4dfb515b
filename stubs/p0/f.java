package p0;

import androidx.compose.ui.Alignment;

/** Renamed library name: androidx.compose.ui.Alignment.Vertical; holds the real alignment. */
public class f {
    public final Alignment.Vertical real;

    public f(Alignment.Vertical real) {
        this.real = real;
    }

    public static Alignment.Vertical real(Object alignment) {
        return alignment instanceof f ? ((f) alignment).real : (Alignment.Vertical) alignment;
    }
}
