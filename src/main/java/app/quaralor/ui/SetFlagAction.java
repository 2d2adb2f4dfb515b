/*
 * Writes a fixed value into a captured MutableState when invoked, choosing Boolean.TRUE or null
 * from its kind.
 */
package app.quaralor.ui;

import androidx.compose.runtime.MutableState;

/** Sets a captured state cell to {@code true} (kinds 0 and 3+) or {@code null} (kinds 1 and 2). */
public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState flag;

    public SetFlagAction(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState flag = this.flag;
        // Kinds 1 and 2 write null; any other kind, including 0 and negative values, writes TRUE,
        // so kind 5 gives TRUE and kind 2 gives null.
        switch (kind) {
            case 0:
                flag.setValue(Boolean.TRUE);
                break;
            case 1:
                flag.setValue(null);
                break;
            case 2:
                flag.setValue(null);
                break;
            default:
                flag.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
