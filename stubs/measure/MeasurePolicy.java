package measure;

/** Renamed library name: androidx.compose.ui.layout.MeasurePolicy (result of the Box measure policy); holds the real policy (see l1.e0_2). */
public final class MeasurePolicy extends l1.e0_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
