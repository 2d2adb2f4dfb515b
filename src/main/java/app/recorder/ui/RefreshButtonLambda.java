/*
 * Draws a refresh button in one of two forms picked by kind. Kind 0 follows the controller's
 * autoConnecting flag: while it is true the button reads "…" and is disabled, otherwise it reads
 * "Refresh" and runs ActionRunnable in mode 9. Any other kind always reads "Refresh", runs
 * ActionRunnable in mode 11 and is enabled only while the controller is not busy. In both, the
 * handler is cached in the composer and rebuilt only when the controller changes.
 */
package app.recorder.ui;

import app.stems.ActionRunnable;
import app.stems.RytmStemController;
import app.ui.ComposeWidgets;
import functions.BiFunction;
import functions.Thunk;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ObservableState;
import core.Unit;
import ui.Modifier;

public final class RefreshButtonLambda implements BiFunction {
    public final RytmStemController viewModel;

    public RefreshButtonLambda(RytmStemController viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The flag is read twice below, once for the label and once for the enabled state.
                ObservableState observableState = this.viewModel.autoConnecting;
                // Nothing is redrawn when the mask's low two bits equal 2 and the composer may
                // skip.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RytmStemController rytmStemController = this.viewModel;
                    String autoConnecting = ((Boolean) observableState.getValue()).booleanValue() ? "…" : "Refresh";
                    composer.startReplaceableGroup(-40474597);
                    boolean changed = composer.changed((Object) rytmStemController);
                    Object rememberedValue = composer.rememberedValue();
                    // First composition (empty slot) or a different controller creates a new
                    // ActionRunnable; otherwise the stored instance is reused.
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new ActionRunnable(rytmStemController, 9);
                        composer.updateRemembered(rememberedValue);
                    }
                    Object onRefresh = (Thunk) rememberedValue;
                    composer.endGroup(false);
                    ComposeWidgets.ActionButton(autoConnecting, (Thunk) onRefresh, (Modifier) null, 0, !((Boolean) observableState.getValue()).booleanValue(), false, composer, 0, 44);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(475459637);
                    boolean changed2 = composer2.changed((Object) this.viewModel);
                    RytmStemController rytmStemController2 = this.viewModel;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new ActionRunnable(rytmStemController2, 11);
                        composer2.updateRemembered(rememberedValue2);
                    }
                    Object onRefresh2 = (Thunk) rememberedValue2;
                    composer2.endGroup(false);
                    ComposeWidgets.ActionButton("Refresh", (Thunk) onRefresh2, (Modifier) null, 0, !this.viewModel.isBusy(), false, composer2, 6, 44);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Chooses the branch in invoke: 0 for the autoConnecting form, any other value for the
     * busy-gated form.
     */
    public final int kind;
}
