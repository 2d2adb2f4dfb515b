package runtime;

/** Renamed library name: androidx.compose.runtime.CompositionLocalMap (result of currentCompositionLocalMap). */
public class LocalMapHolder extends d0.m1_2 {
    protected LocalMapHolder(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
