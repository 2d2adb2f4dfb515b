package p0;

/** Renamed library name: androidx.compose.ui.Modifier (bottom of the modifier chain, see modifier.Modifier; i = then). */
public class o_2 extends p0.Modifier {
    protected o_2(androidx.compose.ui.Modifier real) {
        super(real);
    }

    /** A stub modifier over a real one. */
    public static o_2 of(androidx.compose.ui.Modifier real) {
        if (real instanceof o_2) {
            return (o_2) real;
        }
        return real == androidx.compose.ui.Modifier.Companion ? l_2.a : new o_2(modifier.Modifier.real(real));
    }

    public final o_2 i(androidx.compose.ui.Modifier other) {
        return (o_2) then(other);
    }
}
