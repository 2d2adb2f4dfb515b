/*
 * Calls one of two action-row composables with the stored recorder and both callbacks. Mode 0 uses
 * SplitComposables.showSplitActions, and any other mode uses ScreensKt.showActionRow. The flag is
 * e0.d_2.S(1) in both cases.
 */
package app.recorder.ui;

import app.stems.StemController;
import split.SplitComposables;

public final class SplitActionInvoker implements b4.e_2 {
    public final int mode;
    public final StemController recorder;
    public final b4.a_2 onPrimary;
    public final b4.a_2 onSecondary;

    /**
     * changed comes before mode in the argument list, so (r, a, b, 0, 1) picks showActionRow.
     */
    public SplitActionInvoker(StemController recorder, b4.a_2 onPrimary, b4.a_2 onSecondary, int changed, int mode) { this.mode = mode; this.recorder = recorder; this.onPrimary = onPrimary; this.onSecondary = onSecondary; }

    @Override
    public final Object d(Object p1, Object p2) {
        int mode = this.mode;
        e0.p_2 composer = (e0.p_2) p1;
        switch (mode) {
            case 0: {
                int changed = e0.d_2.S(1);
                SplitComposables.showSplitActions(recorder, onPrimary, onSecondary, composer, changed);
                break;
            }
            default: {
                int changed = e0.d_2.S(1);
                ScreensKt.showActionRow(recorder, onPrimary, onSecondary, composer, changed);
                break;
            }
        }
        return p3.l_2.a;
    }
}
