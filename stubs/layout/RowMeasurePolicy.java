package layout;

/** Renamed library name: androidx.compose.ui.layout.RowMeasurePolicy (result of rowMeasurePolicy); holds the real policy (see l1.e0_2). */
public final class RowMeasurePolicy extends l1.e0_2 {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
