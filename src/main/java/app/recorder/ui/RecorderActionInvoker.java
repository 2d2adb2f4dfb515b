/*
 * Stores a recorder, its model and two callbacks, then passes them to
 * SplitComposables.showSplitControl each time d runs. The first argument of d serves as the
 * e0.p_2, and the flag is the result of e0.d_2.S(1).
 */
package app.recorder.ui;

import app.stems.RecModel;
import app.stems.StemController;
import split.SplitComposables;

public final class RecorderActionInvoker implements b4.e_2 {
    public final StemController recorder;
    public final RecModel state;
    public final b4.a_2 onPrimary;
    public final b4.a_2 onSecondary;

    public RecorderActionInvoker(StemController recorder, RecModel state, b4.a_2 onPrimary, b4.a_2 onSecondary, int changed) { this.recorder = recorder; this.state = state; this.onPrimary = onPrimary; this.onSecondary = onSecondary; }

    @Override
    public final Object d(Object p1, Object p2) {
        int changed = e0.d_2.S(1);
        SplitComposables.showSplitControl(recorder, state, onPrimary, onSecondary, ((e0.p_2) p1), changed);
        return p3.l_2.a;
    }
}
