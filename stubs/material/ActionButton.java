package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: androidx.compose.material3.AndroidAlertDialog_androidKt.AlertDialog-Oix01E0.
 * alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
 * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
 * with the icon pruned; null, 0 and 0f arguments take their defaults.
 */
public final class ActionButton {
    private static final MethodHandle ALERT_DIALOG = runtime.MangledNames.find(
            androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", void.class,
            Function0.class, Function2.class, androidx.compose.ui.Modifier.class, Function2.class, Function2.class,
            Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            DialogProperties.class, Composer.class, int.class, int.class, int.class);

    private ActionButton() {
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, androidx.compose.ui.Modifier m,
            Function2 dismissButton, Function2 title, Function2 text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, Composer composer, int changed) {
        int defaults = (m == null ? 1 << 2 : 0) | 1 << 4 | (shape == null ? 1 << 7 : 0)
                | (iconContentColor == 0L ? 1 << 9 : 0) | (titleContentColor == 0L ? 1 << 10 : 0)
                | (textContentColor == 0L ? 1 << 11 : 0) | (tonalElevation == 0f ? 1 << 12 : 0)
                | (properties == null ? 1 << 13 : 0);
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, modifier.Modifier.real(m),
                    dismissButton, (Function2) null, title, text,
                    shape == null ? (Shape) null : b.g0_2.real(shape), containerColor, iconContentColor, titleContentColor,
                    textContentColor, tonalElevation, (DialogProperties) properties, composer,
                    changed, 0, defaults);
        } catch (Throwable e) {
            throw runtime.MangledNames.rethrow(e);
        }
    }
}
