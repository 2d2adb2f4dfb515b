/*
 * Renders one of five small recorder UI pieces, chosen by kind when invoke runs as a composable
 * body: a takes list, Delete buttons for a take, a job or a file entry, and a column holding Rec
 * and Open buttons. The two Object fields carry different types per kind, so each case casts them
 * to what it expects, and a wrong pairing of kind and arguments would fail with a
 * ClassCastException. Every case first checks whether composition may be skipped, and the Delete
 * cases cache their click handler in the composer so recomposition reuses it.
 */
package app.recorder.ui;

import app.internal.StringsKt;
import app.stems.CleanupTask;
import app.stems.FileEntry;
import app.stems.JobInfo;
import app.stems.RecModel;
import app.stems.RytmStemController;
import app.stems.Take;
import app.stub.ComposeNodes;
import app.stub.NodeConstructor;
import app.stub.NodeSetters;
import app.stub.NodeUpdate;
import app.ui.ComposeWidgets;
import functions.BiFunction;
import functions.Thunk;
import intrinsics.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocals;
import runtime.MutableState;
import runtime.State;
import sections.RecorderSections;
import core.Unit;
import ui.AlignmentDefaults;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import layout.Arrangements;
import layout.ColumnMeasure;
import layout.ColumnPolicy;
import layout.Spacers;
import java.util.List;

public final class ButtonRowLambda implements BiFunction {
    /**
     * Selects the case in invoke: 0, 1, 2 and 3 map to their own cases, and any other value falls
     * through to the file-entry Delete button.
     */
    public final int kind;
    /**
     * For kind 0 a RecModel with a State holding the takes list; kind 1 a Take with a
     * MutableState; kind 2 the Rec and Open click thunks; kind 3 a JobInfo with a MutableState;
     * otherwise a FileEntry with a MutableState.
     */
    public final Object first;
    public final Object second;
    public final RytmStemController viewModel;

    public ButtonRowLambda(RytmStemController viewModel, Object first, Object second, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                // When the changed mask's low two bits equal 2 and the composer reports that it
                // may skip, nothing is emitted and the previous output of this group stays in
                // place; every case uses this same test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    RecModel recModel = (RecModel) this.first;
                    RytmStemController rytmStemController = this.viewModel;
                    State takesState = (State) this.second;
                    // The list is read from the state at each invocation rather than when the
                    // lambda was built, so each run passes the current list.
                    List list = (List) takesState.getValue();
                    RecorderSections.takesList(rytmStemController, recModel, list, composer2, 0);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                Take take = (Take) this.first;
                RytmStemController rytmStemController2 = this.viewModel;
                MutableState mutableState = (MutableState) this.second;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replaceable group brackets the remember slot; it must stay paired with
                    // the endGroup(false) below or the composer's group structure goes out of
                    // step.
                    composer.startReplaceableGroup(-1172088142);
                    // Bitwise | makes both changed calls run every time, so the composer reads its
                    // slots in the same order on each pass.
                    boolean changed = composer.changed((Object) rytmStemController2) | composer.changed((Object) take);
                    Object rememberedValue = composer.rememberedValue();
                    // A new CleanupTask is built only on first composition (empty marker) or when
                    // the controller or take differs from last time; otherwise the stored instance
                    // is reused and the button receives the same handler.
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new CleanupTask(rytmStemController2, take, mutableState, 1);
                        composer.updateRemembered(rememberedValue);
                    }
                    Object onDelete = (Thunk) rememberedValue;
                    composer.endGroup(false);
                    ComposeWidgets.PressableButton("Delete", (Thunk) onDelete, (Modifier) null, SupportColors.colorError, 0L, false, true, composer, 1572870, 52);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Column with start arrangement and alignment; the steps below follow the
                    // order the composer expects: start the node, create or reuse it, set measure
                    // policy and locals, run the update block if needed, set the modifier, add
                    // children, then close with endGroup(true).
                    ColumnPolicy measure = ColumnMeasure.measure(Arrangements.Start, AlignmentDefaults.Start, composer3, 48);
                    int keyHash = composer3.compositeKeyHash;
                    CompositionLocals currentCompositionLocals = composer3.currentCompositionLocals();
                    Modifier materialize = ModifierFactory.materialize(composer3, ModifierCompanion.INSTANCE);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                    composer3.startNode();
                    // inserting is true the first time this position is composed, so a node is
                    // created; on later passes the existing node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(NodeSetters.SET_MEASURE_POLICY, composer3, measure);
                    ComposerUtils.set(NodeSetters.SET_LOCAL_MAP, composer3, currentCompositionLocals);
                    NodeUpdate nodeUpdate = NodeSetters.UPDATE_BLOCK;
                    // The update block runs only when the node is new or the composite key hash in
                    // the slot differs from the current one.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringsKt.updateIndex(keyHash, composer3, keyHash, nodeUpdate);
                    }
                    ComposerUtils.set(NodeSetters.SET_MODIFIER, composer3, materialize);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier recModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 48, 0.0f, 2);
                    long recColor = SupportColors.colorError;
                    RytmStemController rytmStemController3 = this.viewModel;
                    // Rec and Open are both enabled only while the controller reports not busy;
                    // their click handlers are the thunks stored in first and second.
                    ComposeWidgets.ActionButton("Rec", (Thunk) this.first, recModifier, recColor, !rytmStemController3.isBusy(), true, composer3, 196998, 0);
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 8));
                    ComposeWidgets.ActionButton("Open", (Thunk) this.second, (Modifier) null, 0L, !rytmStemController3.isBusy(), true, composer3, 196614, 12);
                    composer3.endGroup(true);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) composerArg;
                JobInfo jobInfo = (JobInfo) this.first;
                RytmStemController rytmStemController4 = this.viewModel;
                MutableState mutableState2 = (MutableState) this.second;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-800805559);
                    // Same caching as the take case, keyed on the controller and the job, with
                    // CleanupTask mode 3 instead of 1.
                    boolean changed2 = composer.changed((Object) rytmStemController4) | composer.changed((Object) jobInfo);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new CleanupTask(rytmStemController4, jobInfo, mutableState2, 3);
                        composer.updateRemembered(rememberedValue2);
                    }
                    Object onDelete2 = (Thunk) rememberedValue2;
                    composer.endGroup(false);
                    ComposeWidgets.ActionButton("Delete", (Thunk) onDelete2, (Modifier) null, SupportColors.colorError, false, false, composer, 6, 52);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                FileEntry fileEntry = (FileEntry) this.first;
                RytmStemController rytmStemController5 = this.viewModel;
                MutableState mutableState3 = (MutableState) this.second;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceableGroup(450001185);
                    // The controller is compared with changed and the FileEntry with
                    // changedObject; a new CleanupTask in mode 4 is stored only when either
                    // reports a change or the slot is still empty.
                    boolean changed3 = composer4.changed((Object) rytmStemController5) | composer4.changedObject(fileEntry);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                        rememberedValue3 = new CleanupTask(rytmStemController5, fileEntry, mutableState3, 4);
                        composer4.updateRemembered(rememberedValue3);
                    }
                    Object onDelete3 = (Thunk) rememberedValue3;
                    composer4.endGroup(false);
                    ComposeWidgets.PressableButton("Delete", (Thunk) onDelete3, (Modifier) null, SupportColors.colorError, 0L, false, true, composer4, 1572870, 52);
                }
                return Unit.INSTANCE;
        }
    }
}
