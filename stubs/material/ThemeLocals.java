package material;

import androidx.compose.material3.ShapesKt;

/** Renamed library name: androidx.compose.material3.ShapesKt (localShapes = LocalShapes). */
public final class ThemeLocals {
    public static final runtime.CompositionLocal localShapes = new runtime.CompositionLocal(ShapesKt.getLocalShapes());

    private ThemeLocals() {
    }
}
