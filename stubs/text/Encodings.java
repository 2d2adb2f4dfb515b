package text;

import java.nio.charset.Charset;

/** Renamed library name: kotlin.text.Charsets. */
public final class Encodings {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
