/*
 * Builds the two panel bodies of a folder browser, chosen by kind. Kind 0 shows the controller's
 * path as a breadcrumb, followed by a row with a New folder text field and an Add card. Any other
 * kind lists the controller's stems as file rows, led by a .. row when away from the root. Both
 * read the controller and nameState captured at construction, and each click handler is stored in
 * a remembered slot so recompositions reuse it until its key changes.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import app.quaralor.RytmStateSink;
import app.ui.compose.TextComposables;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Modifiers;
import kotlin.jvm.functions.Function2;
import compose.MangledNames;

public final class FolderPanelContent implements Function3 {
    public final int kind;
    public final RytmController model;
    public final MutableState nameState;

    public FolderPanelContent(RytmController rytmController, MutableState snapshotState, int kind) {
        this.kind = kind;
        this.model = rytmController;
        this.nameState = snapshotState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        MutableState snapshotState = this.nameState;
        RytmController rytmController = this.model;
        switch (kind) {
            case 0:
                ColumnScope pageScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pageScope, "$this$Panel");
                // Unchanged inputs: skip this group.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // path is read on each composition that is not skipped, so the breadcrumb gets
                    // the current value while only its change callback is cached.
                    String path = rytmController.getPath();
                    composer.startReplaceGroup(475400145);
                    boolean controllerChanged = composer.changedInstance(rytmController);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new RytmStateSink is built only when the controller changed or the read
                    // slot equals Composer.Companion.getEmpty(); otherwise the earlier instance is reused.
                    if (controllerChanged || remembered == empty) {
                        remembered = new RytmStateSink(rytmController, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onPathChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    DeviceScreensKt.showPathBreadcrumb(path, onPathChange, composer, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    SpacerKt.Spacer(Modifiers.height(modifierCompanion, 12), composer, 0);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
                    // Items in the row align to the bottom, so the text field and the Add card
                    // line up along their bottom edges.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The row is emitted as a layout node by hand: a new node is created while
                    // inserting and the existing one is reused later, and the updaterSet calls
                    // below push the measure policy, locals and modifier onto it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MangledNames.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    MangledNames.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value, which avoids a node update on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    MangledNames.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Reading the state here subscribes this composition to it, so typing
                    // recomposes the row with the new text.
                    String name = (String) snapshotState.getValue();
                    composer.startReplaceGroup(449911104);
                    Object remembered2 = composer.rememberedValue();
                    // NameSanitizer has no key: it is built once for this slot and keeps writing
                    // to the state it was built with.
                    if (remembered2 == empty) {
                        remembered2 = new NameSanitizer(snapshotState);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 onNameChange = (Function1) remembered2;
                    composer.endReplaceGroup();
                    // With a weight of 1 and fill, the field takes all the row width left over
                    // after the spacer and the Add card.
                    TextComposables.LabeledTextField("New folder", name, onNameChange, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), false, composer, 390, 16);
                    SpacerKt.Spacer(Modifiers.width(modifierCompanion, 10), composer, 0);
                    // Add is enabled only when StringsKt.isBlank returns false for the current name and
                    // the controller is not busy.
                    boolean canAdd = !kotlin.text.StringsKt.isBlank((String) snapshotState.getValue()) && !rytmController.isBusy();
                    composer.startReplaceGroup(449915138);
                    boolean controllerChanged2 = composer.changedInstance(rytmController);
                    Object remembered3 = composer.rememberedValue();
                    // Only the controller is a key here; the captured nameState is not compared.
                    if (controllerChanged2 || remembered3 == empty) {
                        remembered3 = new FolderAction(rytmController, snapshotState, 0);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 onAdd = (Function0) remembered3;
                    composer.endReplaceGroup();
                    // canAdd drives the enabled flag, so a blank name or a busy controller leaves
                    // Add unclickable.
                    TextComposables.ClickableCard("Add", onAdd, null, 0L, 0L, canAdd, true, composer, 1572870, 28);
                    // Closes the row node opened by startReusableNode; the two calls must stay
                    // paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope pageScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                // stemsState is read twice below, once for the empty check and once for the loop.
                State stemsState = rytmController.stems;
                Intrinsics.checkNotNullParameter(pageScope2, "$this$Panel");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(475419510);
                    // The .. row is shown everywhere except at the root path /, and the
                    // surrounding group keeps slot positions stable whether or not the row
                    // appears.
                    if (!Intrinsics.areEqual(rytmController.getPath(), "/")) {
                        composer2.startReplaceGroup(475421214);
                        boolean controllerChanged3 = composer2.changedInstance(rytmController);
                        Object remembered4 = composer2.rememberedValue();
                        Object empty2 = Composer.Companion.getEmpty();
                        if (controllerChanged3 || remembered4 == empty2) {
                            // Parent navigation uses ViewModelActionRunner kind 6, rebuilt only
                            // when the controller instance changes.
                            remembered4 = new ViewModelActionRunner(rytmController, 6);
                            composer2.updateRememberedValue(remembered4);
                        }
                        composer2.endReplaceGroup();
                        // The .. row has no duration, is marked as a directory and gets no delete
                        // handler.
                        DeviceScreensKt.showFileRow("..", null, true, (Function0) remembered4, null, composer2, 438, 16);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(475423458);
                    // An empty list shows only the Empty folder. text, and the loop below then
                    // draws nothing.
                    if (((List) stemsState.getValue()).isEmpty()) {
                        compose.TextBridge.Text("Empty folder.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.accentLightStyle, composer2, 6, 0, 65534);
                    }
                    composer2.endReplaceGroup();
                    for (ArchiveEntry archiveEntry : (List<ArchiveEntry>) stemsState.getValue()) {
                        String entryName = archiveEntry.name;
                        boolean isDir = archiveEntry.isDir;
                        // Directories get no duration. For files it is (size - 64) / 96000
                        // seconds: a size of 960064 gives 10.0, and a size under 64 gives a
                        // negative value.
                        Double seconds = isDir ? null : Double.valueOf((archiveEntry.size - 64) / 96000.0d);
                        composer2.startReplaceGroup(449936408);
                        // The click action depends on both the entry and the controller, and the
                        // bitwise | makes both changed checks run so each one updates its slot.
                        boolean entryChanged = composer2.changed(archiveEntry) | composer2.changedInstance(rytmController);
                        Object remembered5 = composer2.rememberedValue();
                        Object empty3 = Composer.Companion.getEmpty();
                        if (entryChanged || remembered5 == empty3) {
                            // ActionRunner kind 1 ties the click to this entry and the controller.
                            remembered5 = new ActionRunner(archiveEntry, 1, rytmController);
                            composer2.updateRememberedValue(remembered5);
                        }
                        Function0 onClick = (Function0) remembered5;
                        composer2.endReplaceGroup();
                        // This outer group wraps the optional delete slot so that files and
                        // directories keep matching slot layouts from one composition to the next.
                        composer2.startReplaceGroup(475432842);
                        Function0 onDelete = null;
                        // Only files can be deleted from the list.
                        if (!isDir) {
                            composer2.startReplaceGroup(449939824);
                            boolean entryChanged2 = composer2.changed(archiveEntry);
                            Object remembered6 = composer2.rememberedValue();
                            if (entryChanged2 || remembered6 == empty3) {
                                // ActionRunner kind 2 captures the entry and this panel's state,
                                // not the controller.
                                remembered6 = new ActionRunner(archiveEntry, 2, snapshotState);
                                composer2.updateRememberedValue(remembered6);
                            }
                            onDelete = (Function0) remembered6;
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                        // A file row gets its duration and both handlers; a directory row gets a
                        // null duration and a null delete handler.
                        DeviceScreensKt.showFileRow(entryName, seconds, isDir, onClick, onDelete, composer2, 0, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
