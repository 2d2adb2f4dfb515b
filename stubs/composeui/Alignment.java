package composeui;

/** Renamed library name: androidx.compose.ui.Alignment.Companion (start = Start, centerVertically = CenterVertically). */
public final class Alignment {
    public static final p0.e_2 start = p0.b_2.p;
    public static final VerticalAlignment centerVertically =
            new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private Alignment() {
    }
}
