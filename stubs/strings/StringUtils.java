package strings;

import kotlin.text.StringsKt;

/** Renamed library name: kotlin.text.StringsKt (isBlank, substringBeforeLast(char)). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }
}
