/*
 * Supplies four fixed dialog pieces, picked by kind: a phone delete notice, a blinking busy LED, a
 * +Drive delete notice and a question about deleting a split. The static block builds the four
 * shared instances with kinds 0 to 3, and DeleteDialogs and DialogComposables wrap these
 * instances. Each branch tests the flags in obj2 first and may call L and return before drawing.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class DialogTexts implements b4.e_2 {
    public static final DialogTexts phoneDeleteNotice;
    public static final DialogTexts busyIndicator;
    public static final DialogTexts rytmDeleteNotice;
    public static final DialogTexts splitDeleteNotice;
    /**
     * 0 is the phone notice, 1 the LED, 2 the +Drive notice. Any other value falls through to the
     * split question, so kinds above 3 draw that too.
     */
    public final int kind;

    static {
        phoneDeleteNotice = new DialogTexts(0);
        busyIndicator = new DialogTexts(1);
        rytmDeleteNotice = new DialogTexts(2);
        splitDeleteNotice = new DialogTexts(3);
    }

    public DialogTexts(int i) {
        this.kind = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                e0.p_2 composer = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return p3.l_2.a;
                }
                b0.l0_2.b("It goes from the phone's take list. A copy you saved to Music stays.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer, 6, 0, 65534);
                return p3.l_2.a;
            case 1:
                e0.p_2 composer2 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    return p3.l_2.a;
                }
                // Only this branch draws no text; it passes true and a fixed color to
                // ComposeWidgets.BlinkingLed.
                ComposeWidgets.BlinkingLed(true, x0.g0_2.d(4286567562L), false, 0.0f, composer2, 54, 12);
                return p3.l_2.a;
            case 2:
                e0.p_2 composer3 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return p3.l_2.a;
                }
                b0.l0_2.b("It goes from the Rytm's +Drive. Samples already loaded into RAM stay.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer3, 6, 0, 65534);
                return p3.l_2.a;
            default:
                e0.p_2 composer4 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                    return p3.l_2.a;
                }
                // Unlike the other notices, this one passes null instead of
                // SupportTextStyles.buttonStyle and the final flag value 131070.
                b0.l0_2.b("Delete this split from your computer? Saved copies on the phone stay.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                return p3.l_2.a;
        }
    }
}
