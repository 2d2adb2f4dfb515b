package app.quaralor.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.ClipboardManager;

import app.ui.compose.TextComposables;
import app.quaralor.RytmController;

/** Toolbar buttons: "Open" (kind 0) launches the picker, "Copy" (other kinds) copies text to the clipboard. */
public final class ToolbarContent implements a4.e_2 {
    public final int kind;
    public final Object target;
    public final Object source;

    public ToolbarContent(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object d(Object object0, Object object1) {
        switch (this.kind) {
            case 0: {
                d0.p_2 composer = (d0.p_2) object0;
                int dirty = ((Number) object1).intValue();
                ManagedActivityResultLauncher host = (ManagedActivityResultLauncher) this.target;
                // The body is skipped only when the low two bits of dirty are exactly 2 and
                // composer.x() is true. Then only composer.L() runs.
                if ((dirty & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1071143842);
                    boolean hostChanged = composer.h(host);
                    Object cache = composer.G();
                    // The stored OpenClickHandler is reused until host changes or the slot still
                    // holds the empty marker d0.l_2.a.
                    if (hostChanged || cache == d0.l_2.a) {
                        cache = new OpenClickHandler(host, 1);
                        composer.Z(cache);
                    }
                    a4.a_2 onClick = (a4.a_2) cache;
                    composer.p(false);
                    // Open is enabled only while the controller is not busy.
                    TextComposables.ClickableLabel("Open", onClick, null, 0L, !((RytmController) this.source).isBusy(), composer, 6, 12);
                }
                return o3.l_2.a;
            }
            default: {
                d0.p_2 composer = (d0.p_2) object0;
                int dirty = ((Number) object1).intValue();
                String text = (String) this.source;
                ClipboardManager clipboard = (ClipboardManager) this.target;
                if ((dirty & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-2009861221);
                    // The non-short-circuit | makes both composer.h and composer.f run every time,
                    // even when the first one already reports a change.
                    boolean inputsChanged = composer.h(clipboard) | composer.f(text);
                    Object cache = composer.G();
                    if (inputsChanged || cache == d0.l_2.a) {
                        // The handler captures both clipboard and text, so it is rebuilt when
                        // either one changes.
                        cache = new ActionRunner(clipboard, 0, text);
                        composer.Z(cache);
                    }
                    a4.a_2 onClick = (a4.a_2) cache;
                    composer.p(false);
                    TextComposables.ClickableLabel("Copy", onClick, null, 0L, false, composer, 6, 28);
                }
                return o3.l_2.a;
            }
        }
    }
}
