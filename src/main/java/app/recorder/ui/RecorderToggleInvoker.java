/*
 * Calls a showModeCard variant with the stored recorder and enabled flag. Modes 0 and 1 both call
 * ScreensKt.showModeCard, and any other mode calls RecorderPanels.showModeCard. Each branch passes
 * e0.d_2.S(1) as the flag.
 */
package app.recorder.ui;

import app.stems.StemController;
import panels.RecorderPanels;

public final class RecorderToggleInvoker implements b4.e_2 {
    public final int mode;
    public final StemController recorder;
    public final boolean enabled;

    /**
     * Arguments come in the order recorder, enabled, changed, mode. A call such as (r, true, 0, 2)
     * therefore picks the RecorderPanels variant in d.
     */
    public RecorderToggleInvoker(StemController recorder, boolean enabled, int changed, int mode) { this.mode = mode; this.recorder = recorder; this.enabled = enabled; }

    @Override
    public final Object d(Object p1, Object p2) {
        int mode = this.mode;
        e0.p_2 composer = (e0.p_2) p1;
        switch (mode) {
            case 0: {
                int changed = e0.d_2.S(1);
                ScreensKt.showModeCard(recorder, enabled, composer, changed);
                break;
            }
            case 1: {
                int changed = e0.d_2.S(1);
                ScreensKt.showModeCard(recorder, enabled, composer, changed);
                break;
            }
            default: {
                int changed = e0.d_2.S(1);
                RecorderPanels.showModeCard(recorder, enabled, composer, changed);
                break;
            }
        }
        return p3.l_2.a;
    }
}
