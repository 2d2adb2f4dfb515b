package app.quaralor.ui;

import app.ui.compose.TextComposables;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition wrapper for a labeled text field (kind 0) or a file row (kind 1).
 */
public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String name;
    public final Object value;
    public final boolean enabled;
    public final kotlin.Function callback;
    public final Object secondaryAction;
    public final int flags;
    public final int mode;

    /**
     * File-row form (kind 1). value must be a Double and callback a Function0, because invoke casts both
     * back to those types.
     */
    public ActionContent(String name, Double value, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onRemove, int flags, int mode) {
        this.kind = 1;
        this.name = name;
        this.value = value;
        this.enabled = enabled;
        this.callback = onClick;
        this.secondaryAction = onRemove;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * Text-field form (kind 0). value is a String, callback a Function1, and secondaryAction holds
     * the modifier.
     */
    public ActionContent(String name, String value, kotlin.jvm.functions.Function1 onChange, Modifier modifier, boolean enabled, int flags, int mode) {
        this.kind = 0;
        this.name = name;
        this.value = value;
        this.callback = onChange;
        this.secondaryAction = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.callback;
                Modifier modifier = (Modifier) this.secondaryAction;
                Composer composer = (Composer) object0;
                ((Integer) object1).getClass();
                // flags is ORed with 1 before updateChangedFlags, so flags 6 gives updateChangedFlags(7) and
                // flags 7 also gives updateChangedFlags(7).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextComposables.LabeledTextField(this.name, text, onChange, modifier, this.enabled, composer, changed, this.mode);
                break;
            }
            // Every kind other than 0 takes the file-row path.
            default: {
                Double number = (Double) this.value;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) this.secondaryAction;
                Composer composer = (Composer) object0;
                ((Integer) object1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceScreensKt.showFileRow(this.name, number, this.enabled, onClick, onRemove, composer, changed, this.mode);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
