package chars;

/** Renamed library name: kotlin.text.CharsKt (isWhitespace). */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
