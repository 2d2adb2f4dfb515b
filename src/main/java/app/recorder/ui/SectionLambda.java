/*
 * Composable body with two modes fixed by the constructor used. The five-argument constructor
 * (kind 0) shows sectionContent with two thunks when visible; the other (kind 1) shows a waveform
 * while recording, or else the model's last take when the model is not live, a take exists and the
 * flag allows it. first and second hold thunks in kind 0 and a RecorderState and a State in kind
 * 1.
 */
package app.recorder.ui;

import app.stems.RecModel;
import app.stems.RecorderState;
import app.stems.Recording;
import app.stems.RytmStemController;
import app.stems.Take;
import functions.BiFunction;
import functions.Thunk;
import runtime.Composer;
import runtime.State;
import sections.RecorderSections;
import core.Unit;

public final class SectionLambda implements BiFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * In kind 0 it gates the whole section; in kind 1 it gates only the last-take row, not the
     * waveform.
     */
    public final boolean visible;
    public final RecModel model;
    public final RytmStemController viewModel;

    public SectionLambda(boolean visible, RytmStemController viewModel, RecModel model, Thunk first, Thunk second) {
        this.kind = 0;
        this.visible = visible;
        this.viewModel = viewModel;
        this.model = model;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.visible) {
                    RytmStemController rytmStemController = this.viewModel;
                    RecModel recModel = this.model;
                    Thunk thunk = (Thunk) this.first;
                    Thunk thunk2 = (Thunk) this.second;
                    RecorderSections.sectionContent(rytmStemController, recModel, thunk, thunk2, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    RecorderState recorderState = (RecorderState) this.first;
                    RecModel recModel2 = this.model;
                    boolean showTake = this.visible;
                    RytmStemController rytmStemController2 = this.viewModel;
                    State state = (State) this.second;
                    // Recording is detected by type; the State is read only in this branch and
                    // must hold a float array.
                    if (recorderState instanceof Recording) {
                        composer2.startReplaceableGroup(820486222);
                        RecorderSections.waveform((float[]) state.getValue(), composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        Take take = recModel2.lastTake;
                        // All three conditions must hold, so a stored take on a live model shows
                        // nothing.
                        if (!recModel2.isLive() && take != null && showTake) {
                            composer2.startReplaceableGroup(820488954);
                            RecorderSections.takeRow(rytmStemController2, take, composer2, 0);
                        } else {
                            // An empty group with its own key keeps the group structure balanced,
                            // so the shared endGroup below closes whichever group was opened.
                            composer2.startReplaceableGroup(-334621214);
                        }
                        composer2.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1 and stores the recorder state in first and the float-array State in second.
     */
    public SectionLambda(RecorderState recorderState, RecModel model, boolean visible, RytmStemController viewModel, State state) {
        this.kind = 1;
        this.first = recorderState;
        this.model = model;
        this.visible = visible;
        this.viewModel = viewModel;
        this.second = state;
    }
}
