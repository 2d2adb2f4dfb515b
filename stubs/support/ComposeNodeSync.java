package support;

/** Renamed library name: R8's outline of the Layout/ReusableComposeNode compound-key tail (same as b.b_2.i): updateRememberedValue(hash), then apply(hash, setter). */
public final class ComposeNodeSync {
    private ComposeNodeSync() {
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        b.b_2.i(hash, composer, value, setter);
    }
}
