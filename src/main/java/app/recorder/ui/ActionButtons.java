/*
 * Shows one of three labelled action buttons, picked by kind, each with a click handler built from
 * a SampleCodec over the shared state. Kind 0 shows "Keep" with SampleCodec kind 1, kind 1 shows
 * "Cancel" with kind 4, and any other kind shows "Keep" with kind 8. Each branch first tests the
 * flags in obj2 and may return early. Otherwise it gets or builds its handler through the composer
 * and then calls ComposeWidgets.ActionButton.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;

public final class ActionButtons implements b4.e_2 {
    public final int kind;
    /**
     * Handed to every SampleCodec this object builds; d reads nothing else from it.
     */
    public final e0.b1_2 state;

    public ActionButtons(e0.b1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                e0.p_2 composer = (e0.p_2) obj;
                // When the low two bits of obj2 equal 2 and composer.x() is true, the branch calls
                // L and returns without reaching the button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return p3.l_2.a;
                }
                // The Q call and the p(false) call below bracket the lookup. A new SampleCodec is
                // built and passed to Z only when G yields the e0.l_2.a marker; otherwise the
                // object from G is used as the handler.
                composer.Q(-1172084224);
                Object rememberedValue = composer.G();
                e0.v0_2 composerEmpty = e0.l_2.a;
                if (rememberedValue == composerEmpty) {
                    rememberedValue = new SampleCodec(this.state, 1);
                    composer.Z(rememberedValue);
                }
                b4.a_2 thunk = (b4.a_2) rememberedValue;
                composer.p(false);
                ComposeWidgets.ActionButton("Keep", thunk, null, 0L, false, true, composer, 196662, 28);
                return p3.l_2.a;
            case 1:
                e0.p_2 composer2 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    return p3.l_2.a;
                }
                composer2.Q(-800802056);
                Object rememberedValue2 = composer2.G();
                e0.v0_2 composerEmpty2 = e0.l_2.a;
                if (rememberedValue2 == composerEmpty2) {
                    rememberedValue2 = new SampleCodec(this.state, 4);
                    composer2.Z(rememberedValue2);
                }
                b4.a_2 thunk2 = (b4.a_2) rememberedValue2;
                composer2.p(false);
                // Unlike the kind 0 button, this one passes false as the sixth argument and the
                // flag pair 54 and 60.
                ComposeWidgets.ActionButton("Cancel", thunk2, null, 0L, false, false, composer2, 54, 60);
                return p3.l_2.a;
            default:
                e0.p_2 composer3 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return p3.l_2.a;
                }
                composer3.Q(450004979);
                Object rememberedValue3 = composer3.G();
                e0.v0_2 composerEmpty3 = e0.l_2.a;
                if (rememberedValue3 == composerEmpty3) {
                    // The label matches kind 0, but the handler is a SampleCodec of kind 8 and the
                    // flags match the Cancel button.
                    rememberedValue3 = new SampleCodec(this.state, 8);
                    composer3.Z(rememberedValue3);
                }
                b4.a_2 thunk3 = (b4.a_2) rememberedValue3;
                composer3.p(false);
                ComposeWidgets.ActionButton("Keep", thunk3, null, 0L, false, false, composer3, 54, 60);
                return p3.l_2.a;
        }
    }
}
