package r;

/** Renamed library name: androidx.compose.foundation.layout.RowMeasurePolicy (result of rowMeasurePolicy); holds the real policy. */
public class q0_2 extends l1.e0_2 {
    public q0_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
