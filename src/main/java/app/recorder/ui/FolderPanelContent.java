/*
 * Builds the contents of three panels, picked by kind, when invoke runs with a panel scope, a
 * composer and a changed mask. Kind 0 shows the current path, a New folder text field bound to
 * takesState and an Add button; kind 1 lists the controller's stems entries, with a ".." row away
 * from the root; any other kind shows a row per take with its duration, input name and a Split
 * button. Click handlers sit in the composer's remember slots and are rebuilt only when what they
 * capture changes, and layout nodes are emitted in the fixed order the composer expects.
 */
package app.recorder.ui;

import app.stems.ActionRunnable;
import app.stems.FileEntry;
import app.stems.NagLambda;
import app.stems.RytmStemController;
import app.stems.Take;
import app.stems.UiCallback;
import app.internal.StringsKt;
import app.stub.ComposeNodes;
import app.stub.NodeConstructor;
import app.stub.NodeSetters;
import app.stub.NodeUpdate;
import app.ui.ComposeWidgets;
import material.TextKt;
import functions.Callback;
import functions.Thunk;
import functions.TripleFunction;
import intrinsics.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ObservableState;
import strings.StringChecks;
import core.Unit;
import ui.AlignmentDefaults;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import collections.ListUtils;
import layout.Arrangements;
import layout.ColumnMeasure;
import layout.ColumnPolicy;
import layout.ModifierDefaults;
import layout.PanelScope;
import layout.RowMeasure;
import layout.RowPolicy;
import layout.Spacers;
import typography.TextStyle;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class FolderPanelContent implements TripleFunction {
    /**
     * 0 gives the path and new-folder form, 1 the directory listing, and any other value the takes
     * panel; the two-argument constructor always picks 2.
     */
    public final int kind;
    /**
     * Case 0 treats it as the new-folder text (a String), case 1 only hands it to the per-file
     * actions, and the default case reads it as a List of Take.
     */
    public final MutableState takesState;
    public final RytmStemController viewModel;

    public FolderPanelContent(RytmStemController viewModel, MutableState takesState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.takesState = takesState;
    }

    /**
     * Constructor for the takes panel: fixes kind to 2, which invoke routes to its default case.
     */
    public FolderPanelContent(MutableState takesState, RytmStemController viewModel) {
        this.kind = 2;
        this.takesState = takesState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                PanelScope panelScope = (PanelScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The scope receiver must be non-null; the check throws before anything is
                // emitted.
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // Skip test with mask 17 instead of the 3 used by scope-less bodies, since this
                // lambda also receives a scope; a result of 16 with a skipping composer leaves the
                // previous panel content.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RytmStemController rytmStemController = this.viewModel;
                    // The path is read once per pass; the callback shown with it is a remembered
                    // UiCallback in mode 14, rebuilt only when the controller changes.
                    String currentPath = rytmStemController.getCurrentPath();
                    composer.startReplaceableGroup(475442097);
                    boolean changed = composer.changed((Object) rytmStemController);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new UiCallback(rytmStemController, 14);
                        composer.updateRemembered(rememberedValue);
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.endGroup(false);
                    RytmScreensKt.showPathSegments(currentPath, callback, composer, 0);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.c(modifierCompanion, 12));
                    // Column centered horizontally that holds the text field and the Add button;
                    // its node opens here and is closed by the endGroup(true) at the end of this
                    // case.
                    ColumnPolicy measure = ColumnMeasure.measure(Arrangements.Start, AlignmentDefaults.CenterHorizontally, composer, 48);
                    int keyHash = composer.compositeKeyHash;
                    CompositionLocals currentCompositionLocals = composer.currentCompositionLocals();
                    Modifier materialize = ModifierFactory.materialize(composer, modifierCompanion);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(NodeSetters.SET_MEASURE_POLICY, composer, measure);
                    ComposerUtils.set(NodeSetters.SET_LOCAL_MAP, composer, currentCompositionLocals);
                    NodeUpdate nodeUpdate = NodeSetters.UPDATE_BLOCK;
                    // The update block runs only for a new node or when the stored composite key
                    // hash no longer matches the current one.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringsKt.updateIndex(keyHash, composer, keyHash, nodeUpdate);
                    }
                    ComposerUtils.set(NodeSetters.SET_MODIFIER, composer, materialize);
                    MutableState mutableState = this.takesState;
                    // The field shows the state's current text; the NagLambda callback below is
                    // remembered without keys, so it is created once on first composition and
                    // keeps writing to the state object captured then.
                    String str = (String) mutableState.getValue();
                    composer.startReplaceableGroup(449953056);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new NagLambda(3, mutableState);
                        composer.updateRemembered(rememberedValue2);
                    }
                    Callback callback2 = (Callback) rememberedValue2;
                    composer.endGroup(false);
                    ComposeWidgets.TextFieldWithLabel("New folder", str, callback2, ModifierDefaults.defaultModifier(), false, composer, 390, 16);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 10));
                    // Add is enabled only when StringChecks.isBlank reports the text as not blank
                    // and no task is running; for example, empty text gives false whatever the
                    // controller state.
                    boolean canAdd = !StringChecks.isBlank((String) mutableState.getValue()) && !rytmStemController.isBusy();
                    composer.startReplaceableGroup(449957090);
                    boolean changed2 = composer.changed((Object) rytmStemController);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                        // The handler is rebuilt only when the controller changes; it reads the
                        // text when clicked, not during composition, and clears it afterwards.
                        rememberedValue3 = new CreateFolderAction(rytmStemController, mutableState, 0);
                        composer.updateRemembered(rememberedValue3);
                    }
                    Thunk thunk = (Thunk) rememberedValue3;
                    composer.endGroup(false);
                    ComposeWidgets.PressableButton("Add", thunk, (Modifier) null, 0L, 0L, canAdd, true, composer, 1572870, 28);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            case 1:
                PanelScope panelScope2 = (PanelScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                RytmStemController rytmStemController2 = this.viewModel;
                // The listing comes from the controller's stems state, which is read twice below:
                // once for the empty check and once for the rows.
                ObservableState observableState = rytmStemController2.stems;
                Intrinsics.checkNotNullParameter(panelScope2, "$this$Panel");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(475461462);
                    // Exact comparison with "/": only that path hides the ".." row, whose handler
                    // is a remembered ActionRunnable in mode 12.
                    boolean areEqual = Intrinsics.areEqual(rytmStemController2.getCurrentPath(), "/");
                    EmptyMarker composerEmpty = ComposerEmpty.INSTANCE;
                    if (!areEqual) {
                        composer2.startReplaceableGroup(475463166);
                        boolean changed3 = composer2.changed((Object) rytmStemController2);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed3 || rememberedValue4 == composerEmpty) {
                            rememberedValue4 = new ActionRunnable(rytmStemController2, 12);
                            composer2.updateRemembered(rememberedValue4);
                        }
                        Object onParent = (Thunk) rememberedValue4;
                        composer2.endGroup(false);
                        RytmScreensKt.showStatusRow("..", (Double) null, true, (Thunk) onParent, (Thunk) null, composer2, 438, 16);
                    }
                    // The surrounding group is opened and closed whatever the path, so the slot
                    // layout stays the same whether or not the ".." row was emitted.
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(475465410);
                    // An empty listing shows a notice but still runs the loop below, which then
                    // emits no rows.
                    if (((List) observableState.getValue()).isEmpty()) {
                        TextKt.Text("Empty folder.", (Modifier) null, 0, 0, 0, null, 0, 0, false, 0, 0, SupportTextStyles.errorStyle, composer2, 6, 0, 65534);
                    }
                    composer2.endGroup(false);
                    for (FileEntry fileEntry : (List<FileEntry>) observableState.getValue()) {
                        String entryName = fileEntry.name;
                        boolean isDir = fileEntry.isDir;
                        Thunk thunk2 = null;
                        // Directories get no value; for files it is (size - 64) / 96000, e.g. size
                        // 96064 gives 1.0 and size 64 gives 0.0.
                        Double valueOf = isDir ? null : Double.valueOf(((double) (fileEntry.size - 64)) / 96000.0d);
                        boolean isDirectory = fileEntry.isDir;
                        composer2.startReplaceableGroup(449978360);
                        // The row handler is keyed on both the entry and the controller; the
                        // second handler below is built only for files and is keyed on the entry
                        // alone.
                        boolean changedObject = composer2.changedObject(fileEntry) | composer2.changed((Object) rytmStemController2);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changedObject || rememberedValue5 == composerEmpty) {
                            rememberedValue5 = new SupportLinkActions(fileEntry, rytmStemController2);
                            composer2.updateRemembered(rememberedValue5);
                        }
                        Thunk thunk3 = (Thunk) rememberedValue5;
                        composer2.endGroup(false);
                        // This group wraps the optional file handler so that file and directory
                        // rows keep the same group structure around it.
                        composer2.startReplaceableGroup(475474794);
                        if (!isDir) {
                            composer2.startReplaceableGroup(449981776);
                            boolean changedObject2 = composer2.changedObject(fileEntry);
                            Object rememberedValue6 = composer2.rememberedValue();
                            if (changedObject2 || rememberedValue6 == composerEmpty) {
                                // The file-only handler captures the entry and takesState with
                                // mode 6.
                                rememberedValue6 = new SupportLinkActions(fileEntry, 6, this.takesState);
                                composer2.updateRemembered(rememberedValue6);
                            }
                            thunk2 = (Thunk) rememberedValue6;
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                        // thunk2 stays null for directories, so showStatusRow receives no second
                        // action for them.
                        RytmScreensKt.showStatusRow(entryName, valueOf, isDirectory, thunk3, thunk2, composer2, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                PanelScope panelScope3 = (PanelScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope3, "$this$Panel");
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceableGroup(502640290);
                    // One column node per take returned by ListUtils.takeFirst(takes, 3); the
                    // group opened above wraps every iteration and is closed after the loop.
                    for (Take next : (List<Take>) ListUtils.takeFirst((List) this.takesState.getValue(), 3)) {
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.a, 56, Float.NaN);
                        ColumnPolicy measure2 = ColumnMeasure.measure(Arrangements.Start, AlignmentDefaults.Start, composer3, 48);
                        int keyHash2 = composer3.compositeKeyHash;
                        CompositionLocals currentCompositionLocals2 = composer3.currentCompositionLocals();
                        Modifier materialize2 = ModifierFactory.materialize(composer3, rowModifier);
                        ComposeNodes.Companion.getClass();
                        NodeConstructor nodeConstructor2 = NodeSetters.CONSTRUCTOR;
                        composer3.startNode();
                        // Each iteration opens two nodes, this column and a row below; each
                        // endGroup(true) closes the most recent open node, so the row is closed
                        // before the Split button is added to the column.
                        if (composer3.inserting) {
                            composer3.createNode(nodeConstructor2);
                        } else {
                            composer3.useNode();
                        }
                        // The setter references are kept in locals so the inner row node reuses
                        // them.
                        NodeUpdate nodeUpdate2 = NodeSetters.SET_MEASURE_POLICY;
                        ComposerUtils.set(nodeUpdate2, composer3, measure2);
                        NodeUpdate nodeUpdate3 = NodeSetters.SET_LOCAL_MAP;
                        ComposerUtils.set(nodeUpdate3, composer3, currentCompositionLocals2);
                        NodeUpdate nodeUpdate4 = NodeSetters.UPDATE_BLOCK;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash2))) {
                            StringsKt.updateIndex(keyHash2, composer3, keyHash2, nodeUpdate4);
                        }
                        NodeUpdate nodeUpdate5 = NodeSetters.SET_MODIFIER;
                        ComposerUtils.set(nodeUpdate5, composer3, materialize2);
                        ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                        ComposeWidgets.ColoredSpacer(SupportColors.colorBar, false, 18, (Modifier) null, composer3, 432);
                        Spacers.spacer(composer3, androidx.compose.foundation.layout.a_2.q(modifierCompanion2, 12));
                        Modifier defaultModifier = ModifierDefaults.defaultModifier();
                        // Inner row centered on both axes that holds the take id and the duration
                        // line.
                        RowPolicy measure3 = RowMeasure.measure(Arrangements.Center, AlignmentDefaults.CenterVertically, composer3, 0);
                        int keyHash3 = composer3.compositeKeyHash;
                        CompositionLocals currentCompositionLocals3 = composer3.currentCompositionLocals();
                        Modifier materialize3 = ModifierFactory.materialize(composer3, defaultModifier);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeConstructor2);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUtils.set(nodeUpdate2, composer3, measure3);
                        ComposerUtils.set(nodeUpdate3, composer3, currentCompositionLocals3);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                            StringsKt.updateIndex(keyHash3, composer3, keyHash3, nodeUpdate4);
                        }
                        ComposerUtils.set(nodeUpdate5, composer3, materialize3);
                        String takeLabel = next.takeId;
                        // Copy of the body style whose font size is set to 17 sp.
                        TextStyle create = TextStyle.create(SupportTextStyles.bodyStyle, 0L, ComposeWidgets.getSp(17), null, null, 0L, 0L, null, 16777213);
                        TextKt.Text(takeLabel, (Modifier) null, 0, 0, 0, null, 0, 0, false, 0, 0, create, composer3, 0, 0, 65534);
                        // Duration in seconds is frames / rate, clamped at 0 and truncated to
                        // tenths: 3,174,000 frames at rate 48,000 give 66.125 s, tenths 661,
                        // seconds 66, shown as "1:06.1"; with frames and rate both 0 the result is
                        // NaN, Math.max keeps NaN, and the long cast turns it into 0, shown as
                        // "0:00.0".
                        double max = Math.max(0.0d, ((double) next.frames) / ((double) next.rate));
                        long tenths = (long) Math.floor(max * ((double) 10));
                        long seconds = tenths / ((long) 10);
                        // Locale.ROOT keeps the digits of the formatted time independent of the
                        // device language.
                        Locale locale = Locale.ROOT;
                        Object[] copyOf = Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60), Long.valueOf(tenths % 10)}, 3);
                        // The formatted time is followed by a middle-dot separator and the take's
                        // inputName.
                        TextKt.Text(String.format(locale, "%d:%02d.%d", copyOf) + " · " + next.inputName, (Modifier) null, 0, 0, 0, null, 0, 2, false, 1, 0, SupportTextStyles.errorStyle, composer3, 0, 3120, 55294);
                        composer3.endGroup(true);
                        composer3.startReplaceableGroup(378487037);
                        // The Split handler is rebuilt when the controller or the take differs
                        // from last time; ClipActionLambda is given mode 6.
                        boolean changed4 = composer3.changed((Object) this.viewModel);
                        RytmStemController rytmStemController3 = this.viewModel;
                        boolean changed5 = changed4 | composer3.changed((Object) next);
                        Object rememberedValue7 = composer3.rememberedValue();
                        if (changed5 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                            rememberedValue7 = new ClipActionLambda(rytmStemController3, next, 6);
                            composer3.updateRemembered(rememberedValue7);
                        }
                        Thunk thunk4 = (Thunk) rememberedValue7;
                        composer3.endGroup(false);
                        // true ^ isBusy() equals !isBusy(), so Split is enabled only while the
                        // controller is idle.
                        ComposeWidgets.ActionButton("Split", thunk4, (Modifier) null, SupportColors.colorBar, true ^ this.viewModel.isBusy(), true, composer3, 196614, 4);
                        composer3.endGroup(true);
                    }
                    composer3.endGroup(false);
                    // The footer text follows the take rows and appears even when the list is
                    // empty.
                    TextKt.Text("Record new takes in Chop.", (Modifier) null, 0, 0, 0, null, 0, 0, false, 0, 0, SupportTextStyles.labelStyle, composer3, 6, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
