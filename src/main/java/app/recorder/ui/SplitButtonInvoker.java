/*
 * Replays a call to ComposeWidgets.ActionButton with the stored label, click callback, shape,
 * duration, enabled flag and visible flag.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class SplitButtonInvoker implements b4.e_2 {
    public final String label;
    public final b4.a_2 onClick;
    public final q0.o_2 shape;
    public final long durationMs;
    public final boolean enabled;
    public final boolean visible;
    public final int flagsA;
    public final int flagsB;

    public SplitButtonInvoker(String label, b4.a_2 onClick, q0.o_2 shape, long durationMs, boolean enabled, boolean visible, int flagsA, int flagsB) { this.label = label; this.onClick = onClick; this.shape = shape; this.durationMs = durationMs; this.enabled = enabled; this.visible = visible; this.flagsA = flagsA; this.flagsB = flagsB; }

    @Override
    public final Object d(Object p1, Object p2) {
        // Only flagsA gets the low bit set and goes through e0.d_2.S, so flagsA 2 becomes 3.
        // flagsB reaches ActionButton as stored.
        int changed = e0.d_2.S(flagsA | 1);
        ComposeWidgets.ActionButton(label, onClick, shape, durationMs, enabled, visible, ((e0.p_2) p1), changed, flagsB);
        return p3.l_2.a;
    }
}
