package layout;

/** Renamed library name: androidx.compose.ui.layout.ColumnMeasurePolicy (result of columnMeasurePolicy); holds the real policy (see l1.e0_2). */
public final class ColumnMeasurePolicy extends l1.e0_2 {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
