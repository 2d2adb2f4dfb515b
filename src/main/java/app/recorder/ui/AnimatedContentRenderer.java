/*
 * Draws one of three screens picked by an integer mode, handing each screen the recorder this
 * object was built with. The method takes the mode from its second argument and the e0.p_2 from
 * its third. It runs a fixed series of e0.p_2 calls with a measure policy, local map and modifier
 * before the switch, and two closing calls after it.
 */
package app.recorder.ui;

import app.stems.StemController;
import helpers.ComposeHelpers;

public final class AnimatedContentRenderer implements b4.g_2 {
    public final StemController recorder;

    public AnimatedContentRenderer(StemController recorder) { this.recorder = recorder; }

    @Override
    public final Object i(Object p1, Object p2, Object composerArg, Object p4) {
        // Mode 0 picks showStatus and mode 1 picks showDriveSection. Every other value, such as 2
        // or -1, falls through to showMessage.
        final int mode = ((Number) p2).intValue();
        e0.p_2 c = (e0.p_2) composerArg;
        ((Number) p4).intValue();
        c4.i_2.e(p1, "$this$AnimatedContent");
        m1.e0_2 measurePolicy = r.o_2.e(q0.b_2.d, false);
        int k = c.P;
        e0.m1_2 localMap = c.m();
        q0.o_2 modifier = q0.a_2.c(c, androidx.compose.foundation.layout.a_2.c);
        o1.h_2.c.getClass();
        o1.l_2 factory = o1.g_2.b;
        c.T();
        if (c.O) {
            c.l(factory);
        } else {
            c.c0();
        }
        e0.d_2.P(o1.g_2.e, c, measurePolicy);
        e0.d_2.P(o1.g_2.d, c, localMap);
        o1.f_2 setHash = o1.g_2.f;
        // The key hash is written only when c.O is set or when c4.i_2.a says c.G() differs from k.
        if (c.O || !c4.i_2.a(c.G(), k)) {
            ComposeHelpers.applyKeyHash(k, c, k, setHash);
        }
        e0.d_2.P(o1.g_2.c, c, modifier);
        switch (mode) {
            case 0: {
                c.Q(166386417);
                ScreensKt.showStatus(recorder, c, 0);
                break;
            }
            case 1: {
                c.Q(166387089);
                ScreensKt.showDriveSection(recorder, c, 0);
                break;
            }
            default: {
                c.Q(166387858);
                ScreensKt.showMessage(recorder, c, 0);
                break;
            }
        }
        // These two calls come after the switch, so they run for whichever mode was picked. Each
        // branch makes exactly one c.Q call before reaching them.
        c.p(false);
        c.p(true);
        return p3.l_2.a;
    }
}
