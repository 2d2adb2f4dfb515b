/*
 * Two-argument composable callback that calls a content function again with the captured state:
 * kind 0 calls RytmScreensKt.showModeCard, and any other kind calls SupportFonts.applyTheme, which
 * places a kind-1 instance in composer.r().d so it can be run again.
 */
package app.recorder.ui;

public final class TextStyleContent implements b4.e_2 {
    public final int kind;
    public final m0.b_2 state;

    public TextStyleContent(m0.b_2 styleHolder, int i, int i2) {
        this.kind = i2;
        this.state = styleHolder;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                // Both branches pass e0.d_2.S(7), not the incoming Integer, as the changed value.
                int x = e0.d_2.S(7);
                RytmScreensKt.showModeCard(this.state, composer, x);
                break;
            default:
                e0.p_2 composer2 = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int x2 = e0.d_2.S(7);
                SupportFonts.applyTheme(this.state, composer2, x2);
                break;
        }
        return p3.l_2.a;
    }
}
