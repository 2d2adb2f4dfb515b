package r;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Renamed library name: androidx.compose.foundation.layout.Arrangement.SpacedAligned (new(space) =
 * Arrangement.spacedBy(space dp)); holds the real arrangement, also for the constants of r.j_2.
 */
public class g_2 implements b_2, d_2 {
    private static final MethodHandle SPACED_BY;

    static {
        try {
            SPACED_BY = MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Object real;

    public g_2(Object real) {
        this.real = real;
    }

    public g_2(float space) {
        this(spacedBy(space));
    }

    private static Object spacedBy(float space) {
        try {
            return SPACED_BY.invoke(Arrangement.INSTANCE, space);
        } catch (Throwable e) {
            throw runtime.MangledNames.rethrow(e);
        }
    }

    public static Arrangement.Horizontal horizontal(Object arrangement) {
        return (Arrangement.Horizontal) (arrangement instanceof g_2 ? ((g_2) arrangement).real : arrangement);
    }

    public static Arrangement.Vertical vertical(Object arrangement) {
        return (Arrangement.Vertical) (arrangement instanceof g_2 ? ((g_2) arrangement).real : arrangement);
    }
}
