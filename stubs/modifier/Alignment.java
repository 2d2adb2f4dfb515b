package modifier;

/** Renamed library name: androidx.compose.ui.Alignment.Companion (TopStart). */
public final class Alignment {
    public static final androidx.compose.ui.Alignment TopStart = androidx.compose.ui.Alignment.Companion.getTopStart();

    private Alignment() {
    }
}
