/*
 * Two-argument composable callback that forwards its captured screens, selection and extra objects
 * to one of four screen functions chosen by kind. Cases 0 to 2 cast screens to RytmStemController
 * and selection to RecModel and differ only in how extra is cast (a sound List, a RecState or a
 * RecInfo) and which e4.a_2 function receives them; the default case reads the three objects as
 * label, value and modifier for RytmScreensKt.showLabeledValue.
 */
package app.recorder.ui;

import java.util.List;

public final class ComposableScreenContent implements b4.e_2 {
    public final int kind;
    public final Object extra;
    public final Object selection;
    public final Object screens;

    /**
     * i2 becomes kind, and the three captured objects must have the types that kind's branch casts
     * them to, or d throws ClassCastException.
     */
    public ComposableScreenContent(Object screens, Object selection, Object extra, int i, int i2) {
        kind = i2;
        this.screens = screens;
        this.selection = selection;
        this.extra = extra;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                app.stems.RytmStemController rytmStemController = (app.stems.RytmStemController) screens;
                app.stems.RecModel selectedSound = (app.stems.RecModel) selection;
                List sounds = (List) extra;
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                e4.a_2.m(rytmStemController, selectedSound, sounds, composer, e0.d_2.S(1));
                break;
            case 1:
                app.stems.RytmStemController rytmStemController2 = (app.stems.RytmStemController) screens;
                app.stems.RecModel selectedSound2 = (app.stems.RecModel) selection;
                app.stems.RecState recState = (app.stems.RecState) extra;
                e0.p_2 composer2 = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                e4.a_2.e(rytmStemController2, selectedSound2, recState, composer2, e0.d_2.S(1));
                break;
            case 2:
                app.stems.RytmStemController rytmStemController3 = (app.stems.RytmStemController) screens;
                app.stems.RecModel selectedSound3 = (app.stems.RecModel) selection;
                app.stems.RecInfo context = (app.stems.RecInfo) extra;
                e0.p_2 composer3 = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                e4.a_2.g(rytmStemController3, selectedSound3, context, composer3, e0.d_2.S(1));
                break;
            default:
                String label = (String) screens;
                String value = (String) selection;
                q0.o_2 modifier = (q0.o_2) extra;
                e0.p_2 composer4 = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                // The default branch passes e0.d_2.S(7) where the three screen branches pass
                // e0.d_2.S(1).
                RytmScreensKt.showLabeledValue(label, value, modifier, composer4, e0.d_2.S(7));
                break;
        }
        return p3.l_2.a;
    }
}
