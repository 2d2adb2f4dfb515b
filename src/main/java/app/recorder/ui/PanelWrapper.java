/*
 * Calls ComposeWidgets.ColoredSpacer again with the color, enabled, size and modifier captured at
 * construction, passing along the composer it receives.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class PanelWrapper implements b4.e_2 {
    public final long color;

    public final boolean enabled;

    public final float size;

    public final q0.o_2 modifier;

    public final int changed;

    public PanelWrapper(long color, boolean enabled, float size, q0.o_2 modifier, int changed) {
        this.color = color;
        this.enabled = enabled;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 $composer = (e0.p_2) obj;
        ((Number) obj2).intValue();
        // The stored changed value gets its lowest bit set and then goes through e0.d_2.S; the int
        // passed into d() is read and discarded.
        ComposeWidgets.ColoredSpacer(this.color, this.enabled, this.size, this.modifier, $composer, e0.d_2.S(this.changed | 1));
        return p3.l_2.a;
    }
}
