/*
 * Zero-argument click action whose payload type depends on kind: a one-argument callback for kind
 * 0, a selection snapshot for every other kind. A payload of the wrong type fails at the cast when
 * invoked.
 */
package app.quaralor.ui;

import app.recomposer.ComposeSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Kind 0 passes the root path to a callback; any other kind clears a selected index. */
public final class PathAppendAction implements Function0 {
    public final int kind;

    public final Object payload;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ((Function1)payload).invoke("/");
                return unit;
            }
            default: {
                ComposeSnapshot selected = (ComposeSnapshot)payload;
                List modes = DeviceScreensKt.MODES;
                // -1 lies outside the 0 and 1 that DragResolver stores, so the index matches
                // neither value.
                selected.setIndex(-1);
                return unit;
            }
        }
    }

    public PathAppendAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
