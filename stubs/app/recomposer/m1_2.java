package app.recomposer;

import androidx.compose.runtime.CompositionLocal;

/**
 * Renamed library name: androidx.compose.runtime.CompositionLocalMap (composer.m()). Top of the chain
 * m1_2 <- d0.m1_2 <- runtime.LocalMapHolder <- CompositionContext <- runtime.CompositionLocalMap;
 * hands on to the real map.
 */
public class m1_2 implements androidx.compose.runtime.CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    protected m1_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object get(CompositionLocal key) {
        return real.get(key);
    }
}
