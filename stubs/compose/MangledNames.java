package compose;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * Bridge to real functions whose JVM names Kotlin mangles for value classes, so Java cannot spell
 * them: updaterSet = Updater.set (Updater wraps the composer), maxWidth =
 * BoxWithConstraintsScope.maxWidth (a Dp, given as its float value). find and rethrow let other
 * bridges reach such functions through method handles.
 */
public final class MangledNames {
    private static final MethodHandle UPDATER_SET = find(Updater.class, "set-impl", void.class, Composer.class,
            Object.class, Function2.class);
    private static final MethodHandle MAX_WIDTH;

    static {
        try {
            MAX_WIDTH = MethodHandles.publicLookup().findVirtual(BoxWithConstraintsScope.class, "getMaxWidth-D9Ej5fM",
                    MethodType.methodType(float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private MangledNames() {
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

    /** Updater.set(value, block) on the node the composer is at. */
    public static void updaterSet(Composer composer, Object value, Function2 block) {
        try {
            UPDATER_SET.invoke(composer, value, block);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** BoxWithConstraintsScope.maxWidth. */
    public static float maxWidth(BoxWithConstraintsScope scope) {
        try {
            return (float) MAX_WIDTH.invoke(scope);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
