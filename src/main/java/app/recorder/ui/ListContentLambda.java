/*
 * Composable body that, when enabled, shows one recorder section for a RecModel: kind 0 draws the
 * recorder panel for a RecorderState, any other kind draws the meter section for the MeterReading
 * currently held in a State. When disabled it emits nothing and still returns Unit.
 */
package app.recorder.ui;

import app.stems.MeterReading;
import app.stems.RecModel;
import app.stems.RecorderState;
import app.stems.RytmStemController;
import functions.BiFunction;
import runtime.Composer;
import runtime.State;
import sections.RecorderSections;
import core.Unit;

public final class ListContentLambda implements BiFunction {
    public final int kind;
    public final boolean enabled;
    /**
     * A RecorderState for kind 0 and a State holding a MeterReading otherwise; the casts in invoke
     * rely on this pairing.
     */
    public final Object takeState;
    public final RecModel folderItem;
    public final RytmStemController viewModel;

    public ListContentLambda(boolean enabled, RytmStemController viewModel, RecModel folderItem, Object takeState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.folderItem = folderItem;
        this.takeState = takeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Nothing is redrawn when the mask's low two bits equal 2 and the composer may
                // skip; the enabled flag is checked only after that test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.enabled) {
                    RytmStemController rytmStemController = this.viewModel;
                    RecModel recModel = this.folderItem;
                    RecorderSections.recorderPanel(rytmStemController, recModel, (RecorderState) this.takeState, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.enabled) {
                    RytmStemController rytmStemController2 = this.viewModel;
                    RecModel recModel2 = this.folderItem;
                    State state = (State) this.takeState;
                    // The reading is fetched at each invocation rather than captured at
                    // construction, so each run draws the value present at that moment.
                    RecorderSections.meterSection(rytmStemController2, recModel2, (MeterReading) state.getValue(), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
