/*
 * Holds the text, colour and modifier of one a.a_2.n call so the call can be repeated with them.
 */
package app.recorder.ui;

public final class LabelRecomposer implements b4.e_2 {
    public final String text;
    public final long color;
    public final q0.o_2 modifier;

    public LabelRecomposer(String text, long color, q0.o_2 modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 composer = (e0.p_2) obj;
        ((Integer) obj2).getClass();
        // e0.d_2.S(1) is passed as the changed value on every call, whatever changed the
        // constructor received.
        int updatedChanged = e0.d_2.S(1);
        a.a_2.n(text, color, modifier, composer, updatedChanged);
        return p3.l_2.a;
    }
}
