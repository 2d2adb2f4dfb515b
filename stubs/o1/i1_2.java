package o1;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Renamed library name: androidx.compose.ui.platform.CompositionLocalsKt (f = LocalDensity). */
public final class i1_2 {
    public static final runtime.CompositionLocal f = new runtime.CompositionLocal(CompositionLocalsKt.getLocalDensity()) {
        @Override
        public Object wrap(Object value) {
            return (androidx.compose.ui.unit.Density) value;
        }
    };

    private i1_2() {
    }
}
