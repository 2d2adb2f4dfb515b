package b;

import androidx.compose.ui.graphics.Shape;

/** Renamed library name: androidx.compose.ui.graphics.Shape (declared type of RectangleShape); holds the real shape. */
public class g0_2 {
    public final Shape real;

    public g0_2(Shape real) {
        this.real = real;
    }

    /** The real shape behind a stub one. */
    public static Shape real(Object shape) {
        return shape instanceof g0_2 ? ((g0_2) shape).real : (Shape) shape;
    }
}
