/*
 * Runs a one-shot step that, when shouldReset is true, clears a boolean flag and then asks the
 * controller to refresh; when it is false nothing changes. l builds a fresh copy bound to a new
 * continuation, and d calls l and then o on that copy, so each run works on its own instance.
 */
package app.recorder.ui;

import app.stems.StemController;

public final class ResetEffect extends v3.i_2 implements b4.e_2 {
    public final boolean shouldReset;
    public final StemController controller;
    public final e0.b1_2 flag;

    public ResetEffect(boolean shouldReset, StemController controller, e0.b1_2 flag, t3.d_2 continuation) {
        super(2, continuation);
        this.shouldReset = shouldReset;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ResetEffect effect = (ResetEffect) l((l4.w_2) obj, (t3.d_2) obj2);
        p3.l_2 unit = p3.l_2.a;
        effect.o(unit);
        return unit;
    }

    @Override
    public final t3.d_2 l(Object obj, t3.d_2 continuation) {
        StemController controller = this.controller;
        e0.b1_2 flag = this.flag;
        return new ResetEffect(shouldReset, controller, flag, continuation);
    }

    @Override
    public final Object o(Object obj) {
        a.a_2.b0(obj);
        if (shouldReset) {
            // The flag is set to false before refresh, so it is already cleared even if refresh
            // throws.
            flag.setValue(Boolean.FALSE);
            controller.refresh();
        }
        return p3.l_2.a;
    }
}
