package a0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * Renamed library name: androidx.compose.material3.TextKt. b = Text(text, modifier, color, fontSize,
 * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
 * changed, changed1, defaults), the real Text--4IGK_g with the R8-pruned arguments (fontStyle,
 * fontWeight, fontFamily, textDecoration, onTextLayout) at their defaults; the masks are the real ones.
 */
public final class l0_2 {
    private static final MethodHandle TEXT = runtime.MangledNames.find(TextKt.class, "Text--4IGK_g", void.class, String.class,
            androidx.compose.ui.Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private l0_2() {
    }

    public static void b(String text, androidx.compose.ui.Modifier m, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            w1.f0_2 style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier.Modifier.real(m), color, fontSize, (FontStyle) null, (FontWeight) null,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, h2.g_2.real(textAlign), lineHeight, overflow,
                    softWrap, maxLines, minLines, (Function1) null, style == null ? null : style.real,
                    composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw runtime.MangledNames.rethrow(e);
        }
    }
}
