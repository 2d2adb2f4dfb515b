/*
 * Holds a record button's selected and enabled flags, label, click action, modifier, elevation,
 * subtitle and tooltip. Whenever d runs, it hands all of them to ComposeWidgets.RecordButton,
 * casting the first argument to the composer and ignoring the second.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class LabeledButton implements b4.e_2 {
    public final boolean selected;
    public final boolean enabled;
    public final String label;
    public final b4.a_2 onClick;
    public final q0.o_2 modifier;
    public final float elevation;
    public final String subtitle;
    public final String tooltip;

    public LabeledButton(boolean z, boolean z2, String str, b4.a_2 onClick, q0.o_2 modifier, float f, String str2, String str3, int i) {
        this.selected = z;
        this.enabled = z2;
        this.label = str;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = f;
        this.subtitle = str2;
        this.tooltip = str3;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 composer = (e0.p_2) obj;
        // The flags come from e0.d_2.S(1), not from the caller, so every call passes the same
        // value.
        int changedFlags = e0.d_2.S(1);
        ComposeWidgets.RecordButton(this.selected, this.enabled, this.label, this.onClick, this.modifier, this.elevation, this.subtitle, this.tooltip, composer, changedFlags);
        return p3.l_2.a;
    }
}
