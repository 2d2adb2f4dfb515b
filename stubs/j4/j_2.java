package j4;

import kotlin.text.StringsKt;

/** Renamed library name: kotlin.text.StringsKt, second facade (V = contains(text, other), ignoreCase pruned). */
public final class j_2 {
    private j_2() {
    }

    public static boolean V(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
