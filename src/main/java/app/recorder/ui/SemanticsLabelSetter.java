/*
 * Fills the semantics receiver passed to f from text and label. Mode 0 uses text as the
 * description exactly as given. Every non-zero mode, not only 1, builds the description with the
 * fixed prefix instead.
 */
package app.recorder.ui;

/** Semantics block that sets a content description and one more semantics
 *  property to {@code label}. Mode 1 prefixes the description with
 *  "Input level". */
public final class SemanticsLabelSetter implements b4.c_2 {
    public final int mode;
    public final String text;
    public final String label;

    public SemanticsLabelSetter(String text, String label, int mode) {
        this.mode = mode;
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object f(Object p1) {
        switch (mode) {
        case 0: {
            v1.i_2 receiver = (v1.i_2) p1;
            c4.i_2.e(receiver, "$this$semantics");
            v1.r_2.d(receiver, text);
            v1.s_2 key = v1.p_2.b;
            i4.c_2 property = v1.r_2.a[0];
            // In both branches key.a receives label only after the description has been set from
            // text.
            key.a(receiver, label);
            break;
        }
        default: {
            v1.i_2 receiver = (v1.i_2) p1;
            c4.i_2.e(receiver, "$this$clearAndSetSemantics");
            String suffix;
            // A null text leaves the suffix empty, so the description is just "Input level". For
            // text "-12 dB" the description becomes "Input level, -12 dB".
            if (text == null || (suffix = ", ".concat(text)) == null) {
                suffix = "";
            }
            v1.r_2.d(receiver, "Input level".concat(suffix));
            v1.s_2 key = v1.p_2.b;
            i4.c_2 property = v1.r_2.a[0];
            key.a(receiver, label);
            break;
        }
        }
        return p3.l_2.a;
    }
}
