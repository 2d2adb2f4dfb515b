package p0;

/** Renamed library name: androidx.compose.ui.Modifier (a link of the modifier chain, see modifier.Modifier). */
public class Modifier extends ui.Modifier {
    protected Modifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
