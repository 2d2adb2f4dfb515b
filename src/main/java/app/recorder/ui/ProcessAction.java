/*
 * Passes the stored gain, modifier and color to ComposeWidgets.StepIndicator. The flags for that
 * call come from e0.d_2.S(1), not from obj2.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class ProcessAction implements b4.e_2 {
    public final float gain;
    public final q0.o_2 modifier;
    public final long color;

    public ProcessAction(float f, q0.o_2 modifier, long j, int i) {
        this.gain = f;
        this.modifier = modifier;
        this.color = j;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 composer = (e0.p_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = e0.d_2.S(1);
        ComposeWidgets.StepIndicator(this.gain, this.modifier, this.color, composer, updateChangedFlags);
        return p3.l_2.a;
    }
}
