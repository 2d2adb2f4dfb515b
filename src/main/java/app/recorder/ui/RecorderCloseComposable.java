/*
 * Draws a blinking indicator, an 8-unit spacer and a Close button wired to closeRecorder on the
 * held StemController. The indicator is on when recording is non-null, and its third argument is
 * true only when state is a Loaded.
 */
package app.recorder.ui;

import app.stems.Loaded;
import app.stems.RecModel;
import app.stems.RecorderState;
import app.stems.Recording;
import app.stems.StemController;
import app.ui.ComposeWidgets;
import helpers.MethodReference;

/** Recording indicator followed by the {@code Close} action, which is disabled
 *  while the {@code enabledSource} model is live. */
public final class RecorderCloseComposable implements b4.e_2 {
    public final Recording recording;
    public final RecorderState state;
    public final StemController recorderHolder;
    public final RecModel enabledSource;

    public RecorderCloseComposable(StemController recorderHolder, Recording recording, RecModel enabledSource, RecorderState state) {
        this.recording = recording;
        this.state = state;
        this.recorderHolder = recorderHolder;
        this.enabledSource = enabledSource;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        e0.p_2 c = (e0.p_2) p1;
        // When the low two bits of the second argument equal 2 and c.x() returns true, only c.L()
        // runs and nothing is drawn. A value of 6 has bits 2, while 7 has bits 3, so the body
        // runs.
        if ((((Number) p2).intValue() & 3) == 2 && c.x()) {
            c.L();
        } else {
            ComposeWidgets.BlinkingLed(recording != null, Colors.colorError, (state instanceof Loaded), 0.0f, c, 0, 8);
            r.c_2.b(c, androidx.compose.foundation.layout.a_2.q(q0.l_2.a, 8));
            c.Q(-437847326);
            // The MethodReference is cached through c.G and c.Z. It is rebuilt only when c.h flags
            // recorderHolder or the slot holds e0.l_2.a, so an unchanged holder reuses the same
            // click object.
            boolean changed = c.h(recorderHolder);
            Object it = c.G();
            if (changed || it == e0.l_2.a) {
                it = new MethodReference(0, recorderHolder, StemController.class, "closeRecorder", "closeRecorder()V", 0, 0, 2);
                c.Z(it);
            }
            c4.g_2 onClick = (c4.g_2) it;
            c.p(false);
            boolean sourceOffline = enabledSource.isLive();
            // enabled is the negation of isLive(), so a live source gives false.
            ComposeWidgets.ActionButton("Close", (b4.a_2) onClick, null, 0L, !sourceOffline, true, c, 196614, 12);
        }
        return p3.l_2.a;
    }
}
