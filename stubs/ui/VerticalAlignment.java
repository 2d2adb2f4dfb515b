package ui;

/** Renamed library name: androidx.compose.ui.Alignment.Vertical; holds the real alignment. */
public final class VerticalAlignment extends composeui.VerticalAlignment {
    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical real) {
        super(real);
    }
}
