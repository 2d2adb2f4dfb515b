/*
 * Draws RecorderControls.showControls for the captured controller, model and flag, using the
 * current meter reading from meterState, but only if visible was true at construction; otherwise
 * it draws nothing. Calls to d() receive the composer and the changed bits.
 */
package app.recorder.ui;

import app.controls.RecorderControls;
import app.stems.MeterReading;
import app.stems.RecModel;
import app.stems.RytmStemController;

public final class GatedContent implements b4.e_2 {
    public final boolean visible;

    public final RytmStemController controller;

    public final RecModel model;

    public final boolean flag;

    public final e0.r2_2 meterState;

    public GatedContent(boolean visible, RytmStemController controller, RecModel model, boolean flag, e0.r2_2 meterState) {
        this.visible = visible;
        this.controller = controller;
        this.model = model;
        this.flag = flag;
        this.meterState = meterState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 $composer = (e0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two changed bits equal 2 and x() is true, L() is called and the controls
        // are not redrawn.
        if ((changed & 3) == 2 && $composer.x()) {
            $composer.L();
        } else if (this.visible) {
            // The meter value is read at each call, so every redraw uses the latest reading.
            MeterReading meterReading = (MeterReading) this.meterState.getValue();
            boolean flag = this.flag;
            RecorderControls.showControls(this.controller, this.model, meterReading, flag, $composer, 0);
        }
        return p3.l_2.a;
    }
}
