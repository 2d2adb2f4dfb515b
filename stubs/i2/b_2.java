package i2;

import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;

/** Renamed library name: androidx.compose.ui.unit.Density; holds the real density (toDp = Int.toDp()). */
public final class b_2 {
    private static final MethodHandle TO_DP;

    static {
        try {
            TO_DP = java.lang.invoke.MethodHandles.publicLookup().findVirtual(Density.class, "toDp-u2uoSUM",
                    java.lang.invoke.MethodType.methodType(float.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Density real;

    public b_2(Density real) {
        this.real = real;
    }

    public float toDp(int px) {
        try {
            return (float) TO_DP.invoke(real, px);
        } catch (Throwable e) {
            throw runtime.MangledNames.rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
