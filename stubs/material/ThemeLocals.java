package material;

import androidx.compose.material3.ShapesKt;

/** Renamed library name: androidx.compose.material3.ShapesKt (localShapes = LocalShapes). */
public final class ThemeLocals {
    public static final androidx.compose.runtime.CompositionLocal localShapes = ShapesKt.getLocalShapes();

    private ThemeLocals() {
    }
}
