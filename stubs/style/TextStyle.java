package style;

/**
 * Renamed library name: androidx.compose.ui.text.TextStyle (bottom of the chain, see w1.f0_2);
 * new(color, fontSize, fontWeight, fontFamily, letterSpacing, -, lineHeight, mask) is the real
 * constructor with the pruned arguments at their defaults.
 */
public final class TextStyle extends text.TextStyle {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int unused,
            long lineHeight, int mask) {
        super(w1.f0_2.create(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, mask));
    }
}
