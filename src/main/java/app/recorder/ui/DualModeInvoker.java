/*
 * Holds the arguments for one of two composable calls and replays them when d runs. The String
 * constructor sets mode 0, for a labelled text field. The Double constructor sets mode 1, for a
 * status row. d casts value, onClick and onLongClick back to the types that mode's constructor
 * accepted, so mode and stored types must stay matched.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class DualModeInvoker implements b4.e_2 {
    /**
     * This is always 0 or 1, set by whichever constructor was used. A value outside the switch
     * would only return p3.l_2.a.
     */
    public final int mode;
    public final String text;
    public final Object value;
    public final p3.c_2 onClick;
    public final Object onLongClick;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    public DualModeInvoker(String text, String value, b4.c_2 onClick, q0.o_2 onLongClick, boolean enabled, int flagsA, int flagsB) {
        this.mode = 0; this.text = text; this.value = value; this.onClick = onClick; this.onLongClick = onLongClick; this.enabled = enabled; this.flagsA = flagsA; this.flagsB = flagsB;
    }

    /**
     * This constructor takes enabled before the two callbacks, while the String constructor takes
     * it after them. Both end with flagsA and flagsB.
     */
    public DualModeInvoker(String text, Double value, boolean enabled, b4.a_2 onClick, b4.a_2 onLongClick, int flagsA, int flagsB) {
        this.mode = 1; this.text = text; this.value = value; this.enabled = enabled; this.onClick = onClick; this.onLongClick = onLongClick; this.flagsA = flagsA; this.flagsB = flagsB;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (mode) {
        case 0: {
            String p5 = (String) value;
            b4.c_2 p6 = (b4.c_2) onClick;
            q0.o_2 p7 = (q0.o_2) onLongClick;
            // flagsA is ORed with 1 before it goes through e0.d_2.S, so the low bit is always set;
            // flagsA 4 becomes 5.
            int changed = e0.d_2.S(flagsA | 1);
            ComposeWidgets.TextFieldWithLabel(text, p5, p6, p7, enabled, ((e0.p_2) p1), changed, flagsB);
            break;
        }
        case 1: {
            Double p5 = (Double) value;
            b4.a_2 p6 = (b4.a_2) onClick;
            b4.a_2 p7 = (b4.a_2) onLongClick;
            int changed = e0.d_2.S(flagsA | 1);
            ScreensKt.showStatusRow(text, p5, enabled, p6, p7, ((e0.p_2) p1), changed, flagsB);
            break;
        }
        }
        return p3.l_2.a;
    }
}
