package foundation;

/** Renamed library name: androidx.compose.ui.layout.MeasurePolicy (result of rowMeasurePolicy); holds the real policy (see l1.e0_2). */
public final class MeasureResult extends l1.e0_2 {
    public MeasureResult(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
