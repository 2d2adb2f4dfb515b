package d0;

import androidx.compose.runtime.MutableFloatState;

/** Renamed library name: androidx.compose.runtime.MutableFloatState (h = floatValue); hands on to the real state. */
public final class e1_2 {
    public final MutableFloatState real;

    public e1_2(MutableFloatState real) {
        this.real = real;
    }

    public float h() {
        return real.getFloatValue();
    }
}
