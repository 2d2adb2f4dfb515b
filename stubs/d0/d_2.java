package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: the runtime statics R8 merged (RecomposeScopeImplKt, Updater,
 * SnapshotStateKt, EffectsKt): Q = updateChangedFlags, N = Updater.set (arguments block, composer,
 * value), G = mutableStateOf(value, policy), d = LaunchedEffect (arguments block, composer, key).
 * find and rethrow let the stubs reach real functions whose JVM names Java cannot spell
 * (Kotlin value-class mangling) through method handles.
 */
public final class d_2 {
    private static final MethodHandle UPDATER_SET = find(Updater.class, "set-impl", void.class, Composer.class,
            Object.class, Function2.class);

    private d_2() {
    }

    public static MethodHandle find(Class<?> owner, String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rethrows what a method handle threw. */
    public static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new IllegalStateException(e);
    }

    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void N(Function2 block, Composer composer, Object value) {
        try {
            UPDATER_SET.invoke(app.recomposer.p_2.real(composer), real(value), block);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static app.recomposer.SnapshotState G(Object value, Object policy) {
        return new app.recomposer.SnapshotState(SnapshotStateKt.mutableStateOf(value, app.recomposer.v0_2.real(policy)));
    }

    public static void d(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block instanceof l2.i_2 ? ((l2.i_2) block).real : block, app.recomposer.p_2.real(composer), 0);
    }

    /** The real value behind a stub local map. */
    public static Object real(Object value) {
        if (value instanceof app.recomposer.m1_2) {
            return ((app.recomposer.m1_2) value).real;
        }
        return value;
    }
}
