/*
 * Captures the arguments of ComposeWidgets.TitledRow and calls it with them each time d runs,
 * passing d's first argument on as the e0.p_2.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class NamedButtonInvoker implements b4.e_2 {
    public final String label;
    public final String text;
    public final q0.o_2 shape;
    public final long durationMs;
    public final b4.e_2 onClick;
    public final m0.b_2 colors;
    public final int flagsA;
    public final int flagsB;

    public NamedButtonInvoker(String label, String text, q0.o_2 shape, long durationMs, b4.e_2 onClick, m0.b_2 colors, int flagsA, int flagsB) { this.label = label; this.text = text; this.shape = shape; this.durationMs = durationMs; this.onClick = onClick; this.colors = colors; this.flagsA = flagsA; this.flagsB = flagsB; }

    @Override
    public final Object d(Object p1, Object p2) {
        // Only flagsA gets its low bit set before e0.d_2.S, so flagsA 0 becomes 1. flagsB reaches
        // TitledRow as stored.
        int changed = e0.d_2.S(flagsA | 1);
        ComposeWidgets.TitledRow(label, text, shape, durationMs, onClick, colors, ((e0.p_2) p1), changed, flagsB);
        return p3.l_2.a;
    }
}
