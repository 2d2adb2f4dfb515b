package shapes;

/** Renamed library name: androidx.compose.foundation.shape.RoundedCornerShape; holds the real shape. */
public final class RoundedShape extends t.d_2 {
    public RoundedShape(androidx.compose.ui.graphics.Shape real) {
        super(real);
    }
}
