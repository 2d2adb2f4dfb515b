package t;

/** Renamed library name: androidx.compose.foundation.shape.RoundedCornerShape; holds the real shape. */
public class d_2 extends b.g0_2 {
    public d_2(androidx.compose.ui.graphics.Shape real) {
        super(real);
    }
}
