package shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Renamed library name: androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded(dp) = RoundedCornerShape(dp)). */
public final class Shapes {
    private Shapes() {
    }

    public static RoundedShape rounded(float dp) {
        return new RoundedShape(t.e_2.b(dp).real);
    }
}
