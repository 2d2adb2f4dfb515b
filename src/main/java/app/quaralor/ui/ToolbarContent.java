package app.quaralor.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.ClipboardManager;

import app.ui.compose.TextComposables;
import app.quaralor.RytmController;
import androidx.compose.runtime.Composer;

/** Toolbar buttons: "Open" (kind 0) launches the picker, "Copy" (other kinds) copies text to the clipboard. */
public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final Object source;

    public ToolbarContent(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object0;
                int dirty = ((Number) object1).intValue();
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.target;
                // The body is skipped only when the low two bits of dirty are exactly 2 and
                // composer.getSkipping() is true. Then only composer.skipToGroupEnd() runs.
                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1071143842);
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object cache = composer.rememberedValue();
                    // The stored OpenClickHandler is reused until launcher changes or the slot still
                    // holds the empty marker Composer.Companion.getEmpty().
                    if (launcherChanged || cache == Composer.Companion.getEmpty()) {
                        cache = new OpenClickHandler(launcher, 1);
                        composer.updateRememberedValue(cache);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cache;
                    composer.endReplaceGroup();
                    // Open is enabled only while the controller is not busy.
                    TextComposables.ClickableLabel("Open", onClick, null, 0L, !((RytmController) this.source).isBusy(), composer, 6, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object0;
                int dirty = ((Number) object1).intValue();
                String text = (String) this.source;
                ClipboardManager clipboard = (ClipboardManager) this.target;
                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-2009861221);
                    // The non-short-circuit | makes both composer.changedInstance and composer.changed run every time,
                    // even when the first one already reports a change.
                    boolean inputsChanged = composer.changedInstance(clipboard) | composer.changed(text);
                    Object cache = composer.rememberedValue();
                    if (inputsChanged || cache == Composer.Companion.getEmpty()) {
                        // The handler captures both clipboard and text, so it is rebuilt when
                        // either one changes.
                        cache = new ActionRunner(clipboard, 0, text);
                        composer.updateRememberedValue(cache);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cache;
                    composer.endReplaceGroup();
                    TextComposables.ClickableLabel("Copy", onClick, null, 0L, false, composer, 6, 28);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
