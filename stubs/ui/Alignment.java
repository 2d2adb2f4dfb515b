package ui;

/** Renamed library name: androidx.compose.ui.Alignment.Companion (ROW_ALIGNMENT = CenterVertically). */
public final class Alignment {
    public static final VerticalAlignment ROW_ALIGNMENT =
            new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private Alignment() {
    }
}
