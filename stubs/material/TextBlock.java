package material;

/** Renamed library name: androidx.compose.material3.TextKt.Text with R8-pruned arguments (same as a0.l0_2.b). */
public class TextBlock {
    protected TextBlock() {
    }

    public static void text(String text, androidx.compose.ui.Modifier m, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            w1.f0_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        a0.l0_2.b(text, m, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
