package layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Renamed library name: androidx.compose.foundation.layout.BoxWithConstraintsScope, holding the real
 * scope, its constraints and the density it measures with (LocalDensity, as BoxWithConstraints uses).
 */
public final class BoxWithConstraintsScope {
    private static final MethodHandle CONSTRAINTS;

    static {
        try {
            CONSTRAINTS = MethodHandles.publicLookup().findVirtual(androidx.compose.foundation.layout.BoxWithConstraintsScope.class,
                    "getConstraints-msEJaDk", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final androidx.compose.foundation.layout.BoxWithConstraintsScope real;
    public final long constraints;
    public final androidx.compose.ui.unit.Density density;

    public BoxWithConstraintsScope(androidx.compose.foundation.layout.BoxWithConstraintsScope real,
            androidx.compose.runtime.Composer composer) {
        this.real = real;
        try {
            this.constraints = (long) CONSTRAINTS.invoke(real);
        } catch (Throwable e) {
            throw d0.d_2.rethrow(e);
        }
        this.density = ((androidx.compose.ui.unit.Density) composer.consume(
                androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
    }
}
