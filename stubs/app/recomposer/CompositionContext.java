package app.recomposer;

/** Renamed library name: androidx.compose.runtime.CompositionLocalMap under a misleading name (currentCompositionLocalScope). */
public class CompositionContext extends runtime.LocalMapHolder {
    protected CompositionContext(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
