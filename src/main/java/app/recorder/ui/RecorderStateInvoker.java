/*
 * Keeps a recorder, model, meter reading and enabled flag, and forwards them to
 * SplitComposables.showStopControl each time d runs. The first argument of d serves as the e0.p_2,
 * and the flag is e0.d_2.S(1).
 */
package app.recorder.ui;

import app.stems.MeterReading;
import app.stems.RecModel;
import app.stems.StemController;
import split.SplitComposables;

public final class RecorderStateInvoker implements b4.e_2 {
    public final StemController recorder;
    public final RecModel state;
    public final MeterReading reading;
    public final boolean enabled;

    public RecorderStateInvoker(StemController recorder, RecModel state, MeterReading reading, boolean enabled, int changed) { this.recorder = recorder; this.state = state; this.reading = reading; this.enabled = enabled; }

    @Override
    public final Object d(Object p1, Object p2) {
        int changed = e0.d_2.S(1);
        SplitComposables.showStopControl(recorder, state, reading, enabled, ((e0.p_2) p1), changed);
        return p3.l_2.a;
    }
}
