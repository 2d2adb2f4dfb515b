package l1;

import androidx.compose.ui.layout.MeasurePolicy;

/** Renamed library name: androidx.compose.ui.layout.MeasurePolicy; holds the real policy (top of the measure-policy names). */
public class e0_2 {
    public final MeasurePolicy real;

    public e0_2(MeasurePolicy real) {
        this.real = real;
    }
}
