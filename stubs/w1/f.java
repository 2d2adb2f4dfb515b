package w1;

import androidx.compose.ui.text.AnnotatedString;

/** Renamed library name: androidx.compose.ui.text.AnnotatedString; new(text, spans, mask) with the spans at their default (none). */
public final class f {
    public final AnnotatedString real;

    public f(String text, Object spans, int mask) {
        this.real = new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
    }
}
