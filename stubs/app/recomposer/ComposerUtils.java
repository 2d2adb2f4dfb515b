package app.recomposer;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: the runtime statics under readable names (same as d0.d_2): updateChangedFlags,
 * set / setValue / updateNode = Updater.set (arguments setter, composer, value), mutableStateOf(value,
 * policy), effect = LaunchedEffect (arguments block, composer, key).
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return d0.d_2.Q(flags);
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        d0.d_2.N(setter, composer, value);
    }

    public static void setValue(Function2 setter, Composer composer, Object value) {
        d0.d_2.N(setter, composer, value);
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        d0.d_2.N(setter, composer, value);
    }

    public static SnapshotState mutableStateOf(Object value, Object policy) {
        return d0.d_2.G(value, policy);
    }

    public static void effect(Function2 block, Composer composer, Object key) {
        d0.d_2.d(block, composer, key);
    }
}
