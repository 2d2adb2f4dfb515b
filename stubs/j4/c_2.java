package j4;

import kotlin.text.StringsKt;

/** Renamed library name: kotlin.text.StringsKt (b0 = isBlank, i0 = take(n), j0 = trim). */
public final class c_2 {
    private c_2() {
    }

    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String i0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence j0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
