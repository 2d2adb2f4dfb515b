package composeui;

/** Renamed library name: androidx.compose.ui.Alignment.Vertical; holds the real alignment. */
public class VerticalAlignment extends p0.f {
    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical real) {
        super(real);
    }
}
