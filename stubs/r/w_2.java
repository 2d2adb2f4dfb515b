package r;

/** Renamed library name: androidx.compose.foundation.layout.ColumnMeasurePolicy (result of columnMeasurePolicy); holds the real policy. */
public class w_2 extends l1.e0_2 {
    public w_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
