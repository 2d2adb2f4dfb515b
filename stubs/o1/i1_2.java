package o1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** Renamed library name: androidx.compose.ui.platform.CompositionLocalsKt (f = LocalDensity). */
public final class i1_2 {
    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();

    private i1_2() {
    }
}
