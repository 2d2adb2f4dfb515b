package text;

/** Renamed library name: androidx.compose.ui.text.TextStyle (a link of the chain w1.f0_2 <- text.TextStyle <- style.TextStyle); copy = w1.f0_2.a. */
public class TextStyle extends w1.f0_2 {
    protected TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    public static style.TextStyle copy(w1.f0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        return w1.f0_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused, mask);
    }
}
