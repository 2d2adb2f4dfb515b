package u;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Renamed library name: androidx.compose.foundation.text.BasicTextFieldKt. a = BasicTextField(value,
 * onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
 * minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed) with
 * enabled and interactionSource pruned; the arguments passed as null or 0 take their defaults.
 */
public final class i_2 {
    /** enabled, keyboardOptions, keyboardActions, maxLines, minLines, onTextLayout, interactionSource, decorationBox. */
    private static final int DEFAULTS = 1 << 3 | 1 << 6 | 1 << 7 | 1 << 9 | 1 << 10 | 1 << 12 | 1 << 13 | 1 << 15;

    private i_2() {
    }

    public static void a(String value, Function1 onValueChange, androidx.compose.ui.Modifier m, boolean readOnly,
            w1.f0_2 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, c2.j0_2 visualTransformation, Object onTextLayout, w0.m0_2 cursorBrush, Object decorationBox,
            Composer composer, int changed) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier.Modifier.real(m), true, readOnly, textStyle.real,
                null, null, singleLine, maxLines, minLines, visualTransformation.real, null, null, cursorBrush.real, null,
                composer, changed, 0, DEFAULTS);
    }
}
