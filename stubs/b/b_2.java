package b;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: R8's outline class; i = the tail of Updater.set for the compound key hash
 * (updateRememberedValue(hash), then apply(hash, setter)), d = string concatenation s1 + i1 + s2 + i2.
 */
public final class b_2 {
    private b_2() {
    }

    public static void i(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static String d(String s1, int i1, String s2, int i2) {
        return s1 + i1 + s2 + i2;
    }
}
