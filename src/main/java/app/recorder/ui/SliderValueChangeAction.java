/*
 * Two-argument callback whose meaning depends on kind. Kind 5 treats the arguments as two Floats
 * and stores them as the view model's slider start and end; every other kind treats them as a
 * composer and an Integer and draws one section of the screen for the view model, with kind 6 and
 * any kind not listed in the switch calling g1.c_2.f.
 */
package app.recorder.ui;

public final class SliderValueChangeAction implements b4.e_2 {
    public final int kind;
    public final app.stems.RytmStemController viewModel;

    /**
     * This constructor always sets kind 5, so instances made through it only handle slider value
     * pairs.
     */
    public SliderValueChangeAction(app.stems.RytmStemController rytmStemController) {
        this.kind = 5;
        this.viewModel = rytmStemController;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                RytmScreensKt.showModeSection(this.viewModel, composer, changed);
                break;
            }
            case 1: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                RytmScreensKt.showTabSection(this.viewModel, composer, changed);
                break;
            }
            case 2: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                RytmScreensKt.showInputSection(this.viewModel, composer, changed);
                break;
            }
            case 3: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                RytmScreensKt.showSyncSection(this.viewModel, composer, changed);
                break;
            }
            case 4: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                RytmScreensKt.showLogSection(this.viewModel, composer, changed);
                break;
            }
            case 5: {
                // Both arguments are unboxed before anything is written, so a null or non-Float
                // second argument throws and leaves both slider values unchanged.
                float start = (Float) obj;
                float end = (Float) obj2;
                app.stems.RytmStemController rytmStemController = this.viewModel;
                rytmStemController.sliderStart.i(start);
                rytmStemController.sliderEnd.i(end);
                break;
            }
            case 6: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                g1.c_2.f(this.viewModel, composer, changed);
                break;
            }
            default: {
                e0.p_2 composer = (e0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = e0.d_2.S(1);
                g1.c_2.f(this.viewModel, composer, changed);
                break;
            }
        }
        return p3.l_2.a;
    }

    /**
     * kind selects the branch in d: 0 mode, 1 tab, 2 input, 3 sync, 4 log section, 5 slider pair,
     * anything else g1.c_2.f.
     */
    public SliderValueChangeAction(app.stems.RytmStemController rytmStemController, int changed, int kind) {
        this.kind = kind;
        this.viewModel = rytmStemController;
    }
}
