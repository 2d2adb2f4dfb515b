/*
 * Renders the app's Compose screens through one Function3 whose kind field picks the body and
 * whose captured field carries its input: a RytmController for kinds 0 to 4 and a log string
 * otherwise. Kind 0 lays out a width-limited column with the device card, an optional update row
 * and an AnimatedContent that switches on the controller's selected index. Kinds 1, 2 and 4 build
 * the sample page, the linked-device page with its file summary and delete dialog, and the stem
 * server page. Kind 4 creates a kind 3 instance for its list of stem modes, and the default kind
 * shows a trimmed log. Every body reads controller State values during composition and hands
 * clicks to small remembered callback objects. Each body must keep
 * startReplaceableGroup/endReplaceableGroup and startNode/endNode balanced on every branch,
 * because the composer's slot table depends on that shape.
 */
package app.quaralor.ui;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.callavel.rytmmobile.R;

import actions.SelectorLambdas;
import kotlin.text.CharsKt;
import app.ui.compose.TextComposables;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import compose.MaterialBridge;
import compose.TextBridge;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.EffectsKt;
import app.quaralor.ArchiveEntry;
import app.quaralor.AudioData;
import app.quaralor.JobStatus;
import app.quaralor.ReleaseInfo;
import app.quaralor.RytmController;
import app.quaralor.RytmDevice;
import app.quaralor.RytmStateSink;
import kotlin.text.StringsKt;
import compose.MangledNames;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import compose.Modifiers;

/**
 * Instances are passed where a three-argument composable lambda is expected, as in the Mode header
 * of kind 4; invoke then receives the receiver scope, the active Composer and the Compose changed
 * flags, in that order.
 */
public final class ScreenContent implements Function3 {

    /**
     * Selects the body run by invoke: 0 to 4 each have their own case, and any other value falls
     * through to the log panel. It is fixed at construction, so one instance always renders the
     * same body.
     */
    public final int kind;
    /**
     * Holds the body's input and is cast per case: kinds 0 to 4 cast it to RytmController, the
     * default case casts it to String. A value of the wrong type fails with ClassCastException
     * once invoke runs that body, not at construction.
     */
    public final Object captured;

    public ScreenContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Each case casts obj to its receiver scope, obj2 to the Composer and obj3 to the changed
     * flags. It then either emits its UI or calls skipToGroupEnd to keep the previous output, and
     * every case returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        switch (kind) {
            case 0:
                final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When neither 2 nor 4 is set in intValue, the scope's own change state is folded
                // in: 4 if composer.changed reports a new scope, 2 if not. The body is skipped
                // only when the masked result is 18 and the composer is skipping. For example,
                // intValue 16 with an unchanged scope gives 16|2 = 18, and 18 & 19 = 18, so the
                // old content is reused; intValue 0 gives 2 and the body always runs.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
                    float widthDp = MangledNames.maxWidth(boxWithConstraintsScope);
                    // Widths below 520 count as compact: a 400-wide box gives isCompact true,
                    // while 520 or more gives false. The flag is only passed on to showDeviceCard.
                    boolean isCompact = Float.compare(widthDp, 520) < 0;
                    // The column fills the box's height, passes its width through
                    // Modifiers.widthIn with 760, and is then centred inside the
                    // BoxWithConstraints, so the content stays in the middle of wide screens.
                    Modifier widthLimited = Modifiers.widthIn(SizeKt.fillMaxHeight(Modifier.Companion, 1f), 760);
                    modifier = BoxScopeInstance.INSTANCE.align(widthLimited, Alignment.Companion.getCenter());
                    final RytmController rytmController = (RytmController) this.captured;
                    // From here to the startNode call is the expansion of a Column layout. It
                    // builds a top-arranged, start-aligned measure policy, plus the key hash,
                    // composition locals and materialized modifier that are written into the node
                    // below.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 composeNodeInit = ComposeUiNode.Companion.getConstructor();
                    // Every startNode must be matched by endNode() on the same path. Here
                    // that is the endNode() after the tab content, which closes this column.
                    composer.startNode();
                    // On first composition a new layout node is built with the ComposeUiNode
                    // constructor. On recomposition the existing node is reused, and the setters
                    // that follow update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInit);
                    } else {
                        composer.useNode();
                    }
                    MangledNames.updaterSet(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    MangledNames.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value. A first composition always stores and
                    // applies it, and an unchanged hash later costs no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, composeNodeUpdater);
                    }
                    MangledNames.updaterSet(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                    // The device card is the column's first child, so it stays above the tab
                    // content on every tab.
                    DeviceScreensKt.showDeviceCard(rytmController, isCompact, composer, 0);
                    ReleaseInfo updateInfo = (ReleaseInfo) rytmController.updateInfo.getValue();
                    // The update row sits in its own replaceable group, so the slot table has the
                    // same shape whether or not updateInfo is null. The row appears only while the
                    // controller holds a ReleaseInfo.
                    composer.startReplaceableGroup(1826036897);
                    if (updateInfo != null) {
                        DeviceScreensKt.showUpdateRow(rytmController, updateInfo, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    // The selected index is boxed as the AnimatedContent target, with the string
                    // "tab" as its label. A change from 0 to 1 makes AnimatedContent move from the
                    // old target's content to the new one.
                    final Integer selectedTab = Integer.valueOf(rytmController.selectedIndex.getIntValue());
                    // A weight of 1 with fill true gives the animated area all the height left in
                    // the column after the card and the update row.
                    final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    composer.startReplaceableGroup(1826041468);
                    // This is remembered with no key, so one SelectorLambdas instance lives for
                    // the whole time this part is composed.
                    Object transitionSpec = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (transitionSpec == empty) {
                        // A SelectorLambdas built with 5 becomes the transitionSpec passed to
                        // AnimatedContent below.
                        transitionSpec = new SelectorLambdas(5);
                        composer.updateRememberedValue(transitionSpec);
                    }
                    composer.endReplaceableGroup();
                    // The content for each target index is a ScreenContentLambda built around the
                    // controller. It is remembered under a fixed key, so its identity survives
                    // recomposition.
                    AnimatedContentKt.AnimatedContent(selectedTab, layoutWeightElement, (Function1) transitionSpec, null, "tab", null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-1045659106, true, new ScreenContentLambda(rytmController), composer, 54), composer, 1597824, 40);
                    composer.endNode();
                } else {
                    // Reached only when the flags check allows skipping; the composer jumps past
                    // this group and keeps the column emitted last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 1 renders the sample page in the receiving column: a picker while no sample is
            // loaded, then the sample's section and a send control once one is.
            case 1:
                ColumnScope pageScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                RytmController rytmController2 = (RytmController) this.captured;
                Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                // The body is skipped only when intValue & 17 equals 16 and the composer is
                // skipping. intValue 16 can skip, while 0 or 17 always run the body; the other
                // page cases use the same test.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // OpenDocument launches the system document picker. Its result callback is a
                    // RytmStateSink built with the controller and 3, remembered and rebuilt only
                    // when the controller instance changes, so the launcher keeps a stable
                    // callback across recompositions.
                    ActivityResultContracts.OpenDocument resultContract = new ActivityResultContracts.OpenDocument();
                    composer2.startReplaceableGroup(-831946530);
                    boolean zChanged = composer2.changedInstance(rytmController2);
                    Object onOpenResult = composer2.rememberedValue();
                    if (zChanged || onOpenResult == Composer.Companion.getEmpty()) {
                        onOpenResult = new RytmStateSink(rytmController2, 3);
                        composer2.updateRememberedValue(onOpenResult);
                    }
                    composer2.endReplaceableGroup();
                    // rememberLauncherForActivityResult registers the contract with the activity
                    // result registry and returns a launcher that stays the same across
                    // recompositions.
                    ManagedActivityResultLauncher openLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract, (Function1) onOpenResult, composer2, 0);
                    AudioData audioData = (AudioData) rytmController2.sample.getValue();
                    // This group is closed separately in each branch. The empty branch closes it
                    // after its card, and the loaded branch closes it at once, so the section
                    // header and send controls sit outside it. Moving either endReplaceableGroup
                    // would unbalance the group.
                    composer2.startReplaceableGroup(-831944766);
                    if (audioData == null) {
                        DeviceScreensKt.showLoadingBox(composer2, 0);
                        TextBridge.Text("Any audio or video: MP3, WAV, M4A, FLAC, screen recordings, voice memos. It comes out 48 kHz, 16‑bit mono, the Rytm's native format.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer2, 6, 0, 65534);
                        composer2.startReplaceableGroup(-831937249);
                        boolean zChanged2 = composer2.changedInstance(openLauncher);
                        Object onOpen = composer2.rememberedValue();
                        if (zChanged2 || onOpen == Composer.Companion.getEmpty()) {
                            // OpenClickHandler wraps the launcher with 0 and is rebuilt only when
                            // the launcher instance changes. The card it drives is disabled while
                            // the controller reports busy.
                            onOpen = new OpenClickHandler(openLauncher, 0);
                            composer2.updateRememberedValue(onOpen);
                        }
                        composer2.endReplaceableGroup();
                        TextComposables.ClickableCard("Open audio or video", (Function0) onOpen, null, 0L, 0L, !rytmController2.isBusy(), false, composer2, 6, 92);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.endReplaceableGroup();
                        // Once a sample exists, the header uses a ToolbarContent built from the
                        // launcher, 0 and the controller. Its body is a SamplePanel given the
                        // controller and the loaded AudioData.
                        TextComposables.SectionHeader("Sample", "48k mono", null, AppColors.sampleAccent, ComposableLambdaKt.rememberComposableLambda(1436267076, true, new ToolbarContent(openLauncher, 0, rytmController2), composer2, 54), ComposableLambdaKt.rememberComposableLambda(1508421139, true, new SamplePanel(rytmController2, audioData), composer2, 54), composer2, 221238, 4);
                        // Without a MIDI link, a prompt row takes the place of the send card. Each
                        // branch opens its own group key, so Compose keeps their slots apart when
                        // the link appears or disappears.
                        if (rytmController2.getMidiLink() == null) {
                            composer2.startReplaceableGroup(-18839294);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            int keyHashSample = composer2.getCompoundKeyHash();
                            CompositionLocalMap localMapSample = composer2.getCurrentCompositionLocalMap();
                            Modifier modifierMaterializeSample = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                            Function0 composeNodeInitSample = ComposeUiNode.Companion.getConstructor();
                            composer2.startNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(composeNodeInitSample);
                            } else {
                                composer2.useNode();
                            }
                            MangledNames.updaterSet(composer2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            MangledNames.updaterSet(composer2, localMapSample, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 composeNodeUpdaterSample = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHashSample))) {
                                composer2.updateRememberedValue(keyHashSample); composer2.apply(keyHashSample, composeNodeUpdaterSample);
                            }
                            MangledNames.updaterSet(composer2, modifierMaterializeSample, ComposeUiNode.Companion.getSetModifier());
                            TextStyle secondaryStyle = AppTypography.secondary;
                            // The prompt takes weight 1 with fill, which pushes the Go to Rytm
                            // label to the end of the row.
                            TextBridge.Text("Patch the Rytm in to send.", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer2, 6, 0, 65532);
                            composer2.startReplaceableGroup(-1071097002);
                            boolean zChangedGoTo = composer2.changedInstance(rytmController2);
                            Object objRememberedGoTo = composer2.rememberedValue();
                            if (zChangedGoTo || objRememberedGoTo == Composer.Companion.getEmpty()) {
                                // The label's action is a ViewModelActionRunner over the
                                // controller with 1, rebuilt only when the controller instance
                                // changes.
                                objRememberedGoTo = new ViewModelActionRunner(rytmController2, 1);
                                composer2.updateRememberedValue(objRememberedGoTo);
                            }
                            composer2.endReplaceableGroup();
                            TextComposables.ClickableLabel("Go to Rytm", (Function0) objRememberedGoTo, null, AppColors.deviceAccent, false, composer2, 6, 20);
                            // endNode() closes the row node started above, and the next
                            // endReplaceableGroup closes the replaceable group. Swapping them would unbalance
                            // the slot table.
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-18591387);
                            String sendPath = rytmController2.getPath();
                            String sampleName = (String) rytmController2.sampleName.getValue();
                            // isBlank is true for an empty name or one made only of whitespace, so
                            // a name like "  " falls back to "sample".
                            if (StringsKt.isBlank(sampleName)) {
                                sampleName = "sample";
                            }
                            Intrinsics.checkNotNullParameter(sendPath, "d");
                            // The label joins the device path and sample name with exactly one
                            // slash. Path "/samples" and name "kick" give "Send → /samples/kick",
                            // and "/samples/" gives the same result through concat.
                            String sendLabel = "Send → " + (sendPath.endsWith("/") ? sendPath.concat(sampleName) : sendPath + "/" + sampleName);
                            composer2.startReplaceableGroup(-831880970);
                            boolean zChangedSend = composer2.changedInstance(rytmController2);
                            Object objRememberedSend = composer2.rememberedValue();
                            if (zChangedSend || objRememberedSend == Composer.Companion.getEmpty()) {
                                objRememberedSend = new ViewModelActionRunner(rytmController2, 2);
                                composer2.updateRememberedValue(objRememberedSend);
                            }
                            composer2.endReplaceableGroup();
                            // The card is disabled while the controller is busy with any job; its
                            // action is a ViewModelActionRunner with 2, rebuilt only when the
                            // controller instance changes.
                            TextComposables.ClickableCard(sendLabel, (Function0) objRememberedSend, null, AppColors.deviceAccent, 0L, !rytmController2.isBusy(), false, composer2, 0, 84);
                            composer2.endReplaceableGroup();
                        }
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2 renders the device page: connection instructions while no MIDI link exists,
            // or the device header, file summary, log toggle and delete confirmation once a device
            // is linked.
            case 2:
                ColumnScope pageScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // One structural-equality policy is shared by the three mutableStateOf calls
                // below, so setting a state to an equal value does not trigger recomposition.
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                RytmController rytmController3 = (RytmController) this.captured;
                State entries = rytmController3.stems;
                Intrinsics.checkNotNullParameter(pageScope2, "$this$Page");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    RytmDevice deviceInfo = rytmController3.getMidiLink();
                    // As in kind 1, this group is closed inside each branch of the link check, and
                    // the linked layout follows it outside the group.
                    composer3.startReplaceableGroup(-90476512);
                    Object empty3 = Composer.Companion.getEmpty();
                    if (deviceInfo == null) {
                        DeviceScreensKt.showDrawableResource(R.drawable.empty_connect, composer3, 0);
                        TextBridge.Text("Patch the Rytm into the phone with a USB‑C OTG cable. Set its USB mode to USB MIDI.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer3, 6, 0, 65534);
                        composer3.startReplaceableGroup(-90470285);
                        boolean zChanged3 = composer3.changedInstance(rytmController3);
                        Object onPatchIn = composer3.rememberedValue();
                        if (zChanged3 || onPatchIn == empty3) {
                            onPatchIn = new ViewModelActionRunner(rytmController3, 4);
                            composer3.updateRememberedValue(onPatchIn);
                        }
                        composer3.endReplaceableGroup();
                        TextComposables.ClickableCard("Patch in", (Function0) onPatchIn, null, AppColors.deviceAccent, 0L, !rytmController3.isBusy(), false, composer3, 6, 84);
                        TextBridge.Text("Rytm Mobile 1.2.0", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.caption, composer3, 0, 0, 65534);
                        // The log appears only when it is non-empty. With no device linked it is
                        // drawn directly, without the Show log toggle used in the linked branch.
                        if (rytmController3.getLog().length() > 0) {
                            DeviceScreensKt.showLogEntry(rytmController3.getLog(), composer3, 0);
                        }
                        composer3.endReplaceableGroup();
                    } else {
                        composer3.endReplaceableGroup();
                        composer3.startReplaceableGroup(-90463019);
                        // pendingDelete and folderName are remembered with no key, so they keep
                        // their values as long as this branch stays composed. Leaving the branch
                        // drops them, and on return they start again as null and empty.
                        Object objRememberedValue5 = composer3.rememberedValue();
                        if (objRememberedValue5 == empty3) {
                            objRememberedValue5 = SnapshotStateKt.mutableStateOf(null, policy);
                            composer3.updateRememberedValue(objRememberedValue5);
                        }
                        MutableState pendingDelete = (MutableState) objRememberedValue5;
                        composer3.endReplaceableGroup();
                        composer3.startReplaceableGroup(-90460830);
                        Object objRememberedValue6 = composer3.rememberedValue();
                        if (objRememberedValue6 == empty3) {
                            objRememberedValue6 = SnapshotStateKt.mutableStateOf("", policy);
                            composer3.updateRememberedValue(objRememberedValue6);
                        }
                        MutableState folderName = (MutableState) objRememberedValue6;
                        composer3.endReplaceableGroup();
                        // The header shows productName and "OS " plus firmwareVersion. Its content
                        // is a FolderPanelContent given folderName with 0, so that panel shares
                        // the folderName state remembered above.
                        TextComposables.SectionHeader(deviceInfo.productName, "OS " + deviceInfo.firmwareVersion, null, AppColors.deviceAccent, ComposableSingletons.indicatorIcon, ComposableLambdaKt.rememberComposableLambda(1875548249, true, new FolderPanelContent(rytmController3, folderName, 0), composer3, 54), composer3, 221184, 4);
                        // count plain samples, then folders
                        List list = (List) entries.getValue();
                        int sampleCount;
                        if (list != null && list.isEmpty()) {
                            sampleCount = 0;
                        } else {
                            // ++sampleCount < 0 is true only when the count wraps past
                            // Integer.MAX_VALUE, which raises ArithmeticException. For the entries
                            // file, folder, file this loop yields 2.
                            Iterator it = list.iterator();
                            sampleCount = 0;
                            while (it.hasNext()) {
                                if (!((ArchiveEntry) it.next()).isDir && ++sampleCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // The folder count walks the list a second time, counting only entries
                        // marked isDir. Samples and folders therefore partition the list.
                        List list2 = (List) entries.getValue();
                        int folderCount;
                        if (list2 != null && list2.isEmpty()) {
                            folderCount = 0;
                        } else {
                            Iterator it2 = list2.iterator();
                            folderCount = 0;
                            while (it2.hasNext()) {
                                if (((ArchiveEntry) it2.next()).isDir && ++folderCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // For two files and one folder the subtitle reads "2 samples · 1 folders";
                        // the plural word is fixed. The content is a FolderPanelContent given
                        // pendingDelete with 1, the same state that decides below whether the
                        // dialog is shown.
                        TextComposables.SectionHeader("+Drive", sampleCount + " samples · " + folderCount + " folders", null, AppColors.sampleAccent, ComposableLambdaKt.rememberComposableLambda(261548737, true, new ActionButtonsContent(0, rytmController3), composer3, 54), ComposableLambdaKt.rememberComposableLambda(882126544, true, new FolderPanelContent(rytmController3, pendingDelete, 1), composer3, 54), composer3, 221190, 4);
                        composer3.startReplaceableGroup(-90420315);
                        Object objRememberedValue7 = composer3.rememberedValue();
                        if (objRememberedValue7 == empty3) {
                            objRememberedValue7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                            composer3.updateRememberedValue(objRememberedValue7);
                        }
                        // showLog starts false and is remembered with no key. The full log is
                        // drawn only while it holds true; until then a Show log label stands in.
                        MutableState showLog = (MutableState) objRememberedValue7;
                        composer3.endReplaceableGroup();
                        composer3.startReplaceableGroup(-90418980);
                        if (rytmController3.getLog().length() > 0) {
                            // Each branch opens its own group key, and the shared endReplaceableGroup after
                            // the if/else closes whichever one ran.
                            if (((Boolean) showLog.getValue()).booleanValue()) {
                                composer3.startReplaceableGroup(-90417516);
                                DeviceScreensKt.showLogEntry(rytmController3.getLog(), composer3, 0);
                            } else {
                                composer3.startReplaceableGroup(-90416754);
                                composer3.startReplaceableGroup(-90416011);
                                Object onShowLog = composer3.rememberedValue();
                                if (onShowLog == empty3) {
                                    // The label's SetFlagAction is built once over showLog with 0.
                                    // It needs no change key, because the remembered state object
                                    // never changes while this branch is composed.
                                    onShowLog = new SetFlagAction(showLog, 0);
                                    composer3.updateRememberedValue(onShowLog);
                                }
                                composer3.endReplaceableGroup();
                                TextComposables.ClickableLabel("Show log", (Function0) onShowLog, null, 0L, false, composer3, 54, 28);
                            }
                            composer3.endReplaceableGroup();
                        }
                        composer3.endReplaceableGroup();
                        // The dialog is composed only while pendingDelete holds an entry; clearing
                        // or replacing that state removes or refreshes it on the next
                        // recomposition.
                        ArchiveEntry archiveEntry = (ArchiveEntry) pendingDelete.getValue();
                        if (archiveEntry != null) {
                            long dialogColor = PanelColors.surface;
                            composer3.startReplaceableGroup(475442868);
                            Object onDismiss = composer3.rememberedValue();
                            // The dismiss callback is a SetFlagAction over pendingDelete with 1,
                            // built once. The entry itself is handed to DeleteButtonContent and to
                            // an ActionButtonsContent with 2, and a second ActionButtonsContent
                            // with 1 receives pendingDelete.
                            if (onDismiss == empty3) {
                                onDismiss = new SetFlagAction(pendingDelete, 1);
                                composer3.updateRememberedValue(onDismiss);
                            }
                            composer3.endReplaceableGroup();
                            MaterialBridge.AlertDialog((Function0) onDismiss, ComposableLambdaKt.rememberComposableLambda(-187174342, true, new DeleteButtonContent(rytmController3, archiveEntry, pendingDelete), composer3, 54), null, ComposableLambdaKt.rememberComposableLambda(-2117676168, true, new ActionButtonsContent(1, pendingDelete), composer3, 54), ComposableLambdaKt.rememberComposableLambda(246789302, true, new ActionButtonsContent(2, archiveEntry), composer3, 54), ComposableSingletons.deleteHint, null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer3, 1772598);
                        }
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 3 lists every entry of the controller's stem mode map as a clickable row, with
            // an indicator and a highlighted label on the row whose key equals stemMode.
            case 3:
                ColumnScope pageScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                RytmController rytmController4 = (RytmController) this.captured;
                State selectedMode = rytmController4.stemMode;
                Intrinsics.checkNotNullParameter(pageScope3, "$this$Panel");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // The map's iteration order decides the row order. Each pass emits a row node
                    // and a nested column node, and both are closed by the two endNode calls at
                    // the end of the pass.
                    Iterator it3 = ((Map) rytmController4.stemModes.getValue()).entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry = (Map.Entry) it3.next();
                        String modeKey = (String) entry.getKey();
                        String modeDescription = (String) entry.getValue();
                        // The same group key is used on every pass. The click action is rebuilt
                        // when the controller instance or this row's modeKey changes; otherwise
                        // the previous SetConfigAction is reused.
                        composer4.startReplaceableGroup(1449498971);
                        boolean zChanged4 = composer4.changedInstance(rytmController4) | composer4.changed(modeKey);
                        Object onSelectMode = composer4.rememberedValue();
                        if (zChanged4 || onSelectMode == Composer.Companion.getEmpty()) {
                            onSelectMode = new SetConfigAction(rytmController4, modeKey, 0);
                            composer4.updateRememberedValue(onSelectMode);
                        }
                        composer4.endReplaceableGroup();
                        // The whole full-width row is clickable and selects its own modeKey. The
                        // padding call passes 0 and 8.
                        Modifier rowModifier = Modifiers.padding(Modifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), true, null, null, (Function0) onSelectMode), 0.0f, 8);
                        Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically2, composer4, 48);
                        int keyHash3 = composer4.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer4.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer4, rowModifier);
                        Function0 composeNodeInit3 = ComposeUiNode.Companion.getConstructor();
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(composeNodeInit3);
                        } else {
                            composer4.useNode();
                        }
                        MangledNames.updaterSet(composer4, rowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        MangledNames.updaterSet(composer4, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        // This setter and the node constructor above are reused for the nested
                        // column node below.
                        Function2 composeNodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash3))) {
                            composer4.updateRememberedValue(keyHash3); composer4.apply(keyHash3, composeNodeUpdater3);
                        }
                        MangledNames.updaterSet(composer4, modifierMaterialize3, ComposeUiNode.Companion.getSetModifier());
                        // The indicator is on only for the row whose modeKey equals stemMode: with
                        // modes a and b and stemMode b, only the second row shows it.
                        TextComposables.Indicator(AppColors.stemAccent, Intrinsics.areEqual((String) selectedMode.getValue(), modeKey), 20, null, composer4, 384);
                        SpacerKt.Spacer(Modifiers.width(Modifier.Companion, 12), composer4, 0);
                        Modifier modifierA = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
                        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                        int keyHash4 = composer4.getCompoundKeyHash();
                        CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composer4, modifierA);
                        // This column node is nested inside the row node. The two endNode()
                        // calls at the end of the loop close the column first and then the row.
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(composeNodeInit3);
                        } else {
                            composer4.useNode();
                        }
                        MangledNames.updaterSet(composer4, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        MangledNames.updaterSet(composer4, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash4))) {
                            composer4.updateRememberedValue(keyHash4); composer4.apply(keyHash4, composeNodeUpdater3);
                        }
                        MangledNames.updaterSet(composer4, modifierMaterialize4, ComposeUiNode.Companion.getSetModifier());
                        // Labels come from stemOptions and fall back to the raw key when absent,
                        // so an unknown key "x" is shown as "X".
                        String modeLabel = DeviceScreensKt.stemOptions.get(modeKey);
                        if (modeLabel == null) {
                            modeLabel = modeKey;
                        }
                        // Locale.ROOT keeps upper-casing independent of the device language, so a
                        // key containing i does not turn into a locale-specific capital.
                        String strUpperCase = modeLabel.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                        TextStyle textStyle = AppTypography.label;
                        long labelSize = TextComposables.packInt(18);
                        long labelColor = PanelColors.mutedText;
                        // The selected row's label switches from the muted panel colour to the
                        // selected colour. The style copy also sets size 18, packed by
                        // TextComposables.packInt.
                        if (Intrinsics.areEqual((String) selectedMode.getValue(), modeKey)) {
                            labelColor = AppColors.selected;
                        }
                        TextBridge.Text(strUpperCase, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextBridge.copy(textStyle, labelColor, labelSize, null, null, 0L, 0L, null, 16777212), composer4, 0, 0, 65534);
                        TextBridge.Text(modeDescription, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.secondary, composer4, 0, 0, 65534);
                        composer4.endNode();
                        composer4.endNode();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 4 renders the stem server page: a status and config header, then, when modes
            // are available, the mode list, track picker, job progress and finished stems.
            case 4:
                ColumnScope pageScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                RytmController rytmController5 = (RytmController) this.captured;
                State jobName = rytmController5.jobName;
                State stemModes = rytmController5.stemModes;
                Intrinsics.checkNotNullParameter(pageScope4, "$this$Page");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    ActivityResultContracts.OpenDocument resultContract2 = new ActivityResultContracts.OpenDocument();
                    composer5.startReplaceableGroup(1707046182);
                    boolean zChanged5 = composer5.changedInstance(rytmController5);
                    Object onPickResult = composer5.rememberedValue();
                    if (zChanged5 || onPickResult == Composer.Companion.getEmpty()) {
                        onPickResult = new RytmStateSink(rytmController5, 8);
                        composer5.updateRememberedValue(onPickResult);
                    }
                    composer5.endReplaceableGroup();
                    // The picker result goes to a RytmStateSink over the controller with 8,
                    // remembered and rebuilt only when the controller instance changes.
                    ManagedActivityResultLauncher pickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract2, (Function1) onPickResult, composer5, 0);
                    composer5.startReplaceableGroup(1707047741);
                    Object objRememberedValue12 = composer5.rememberedValue();
                    if (objRememberedValue12 == Composer.Companion.getEmpty()) {
                        // editing starts true when the controller has no stem modes at first
                        // composition and false otherwise. It has no key, so later changes to the
                        // map do not reset it here.
                        objRememberedValue12 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(((Map) stemModes.getValue()).isEmpty()), SnapshotStateKt.structuralEqualityPolicy());
                        composer5.updateRememberedValue(objRememberedValue12);
                    }
                    MutableState editing = (MutableState) objRememberedValue12;
                    composer5.endReplaceableGroup();
                    // The page treats an empty stem mode map as offline and a non-empty one as
                    // online; all the branches below test one of these two flags.
                    boolean offline = ((Map) stemModes.getValue()).isEmpty();
                    boolean online = !offline;
                    composer5.startReplaceableGroup(1707053967);
                    boolean zChanged6 = composer5.changed(online);
                    Object resetEditing = composer5.rememberedValue();
                    if (zChanged6 || resetEditing == Composer.Companion.getEmpty()) {
                        // The effect object is rebuilt when online flips. LaunchedEffect, keyed on
                        // online, cancels its previous run and starts a new one each time that
                        // value changes.
                        resetEditing = new ClearStateEffect(online, editing, null);
                        composer5.updateRememberedValue(resetEditing);
                    }
                    composer5.endReplaceableGroup();
                    EffectsKt.LaunchedEffect(Boolean.valueOf(online), (Function2) resetEditing, composer5, 0);
                    // The subtitle switches between the two literals by offline. StatusContent and
                    // ServerConfigPanel both receive online, and the panel also gets editing and
                    // the controller.
                    TextComposables.SectionHeader("Mac", !offline ? "online · BS‑RoFormer" : "stem server", null, AppColors.stemAccent, ComposableLambdaKt.rememberComposableLambda(103162090, true, new StatusContent(online), composer5, 54), ComposableLambdaKt.rememberComposableLambda(-1955029253, true, new ServerConfigPanel(online, rytmController5, editing), composer5, 54), composer5, 221190, 4);
                    composer5.startReplaceableGroup(1707104380);
                    // This group is closed in each branch, as on the other pages. Offline, the
                    // empty illustration appears only while no job status exists.
                    if (offline) {
                        if (rytmController5.getJobStatus() == null) {
                            DeviceScreensKt.showDrawableResource(R.drawable.empty_stems, composer5, 0);
                        }
                        composer5.endReplaceableGroup();
                    } else {
                        composer5.endReplaceableGroup();
                        // A new ScreenContent of kind 3 with the same controller draws the mode
                        // list inside this header.
                        TextComposables.SectionHeader("Mode", null, null, AppColors.stemAccent, null, ComposableLambdaKt.rememberComposableLambda(1608636260, true, new ScreenContent(3, rytmController5), composer5, 54), composer5, 196662, 20);
                        composer5.startReplaceableGroup(1707127587);
                        boolean zChanged7 = composer5.changedInstance(pickLauncher);
                        Object objRememberedValue14 = composer5.rememberedValue();
                        if (zChanged7 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                            objRememberedValue14 = new OpenClickHandler(pickLauncher, 2);
                            composer5.updateRememberedValue(objRememberedValue14);
                        }
                        Function0 clickAction = (Function0) objRememberedValue14;
                        composer5.endReplaceableGroup();
                        TextComposables.ClickableCard("Pick track or video", clickAction, null, AppColors.stemAccent, 0L, !rytmController5.isBusy(), false, composer5, 6, 84);
                        composer5.startReplaceableGroup(1707129769);
                        // The resume label appears only when a job id is stored but no status has
                        // been loaded for it. It is disabled while busy.
                        if (((String) rytmController5.jobId.getValue()) != null && rytmController5.getJobStatus() == null) {
                            composer5.startReplaceableGroup(1707131932);
                            boolean zChanged8 = composer5.changedInstance(rytmController5);
                            Object onResume = composer5.rememberedValue();
                            if (zChanged8 || onResume == Composer.Companion.getEmpty()) {
                                onResume = new ViewModelActionRunner(rytmController5, 7);
                                composer5.updateRememberedValue(onResume);
                            }
                            composer5.endReplaceableGroup();
                            TextComposables.ClickableLabel("Resume last job", (Function0) onResume, null, AppColors.stemAccent, !rytmController5.isBusy(), composer5, 6, 4);
                        }
                        composer5.endReplaceableGroup();
                        // The status is read once, so the three checks below all see the same
                        // value in one composition pass.
                        JobStatus jobStatus = rytmController5.getJobStatus();
                        composer5.startReplaceableGroup(1707134493);
                        if (jobStatus != null) {
                            String status = jobStatus.status;
                            // Progress is drawn only for statuses other than done and error. A job
                            // with a status such as running shows the signal path, while done
                            // falls through to the results below.
                            if (!status.equals("done") && !status.equals("error")) {
                                DeviceScreensKt.showSignalPath(status, composer5, 0);
                            }
                        }
                        composer5.endReplaceableGroup();
                        composer5.startReplaceableGroup(1707137177);
                        if (jobStatus == null) {
                            DeviceScreensKt.showDrawableResource(R.drawable.empty_stems, composer5, 0);
                        }
                        composer5.endReplaceableGroup();
                        // areEqual lets a null status fail the check without a separate test. Only
                        // a done job shows the stems header, whose count is the size of its stems
                        // list: 4 stems give "4 stems · 48k mono".
                        if (Intrinsics.areEqual(jobStatus != null ? jobStatus.status : null, "done")) {
                            TextComposables.SectionHeader((String) jobName.getValue(), jobStatus.stems.size() + " stems · 48k mono", null, AppColors.stemAccent, null, ComposableLambdaKt.rememberComposableLambda(-1834594234, true, new SamplePanel(jobStatus, rytmController5), composer5, 54), composer5, 196608, 20);
                            if (rytmController5.getMidiLink() != null) {
                                composer5.startReplaceableGroup(1707165543);
                                String path = rytmController5.getPath();
                                String name = (String) jobName.getValue();
                                Intrinsics.checkNotNullParameter(path, "d");
                                Intrinsics.checkNotNullParameter(name, "n");
                                // Here the slash is added first and then concatenated: path
                                // "/stems" with name "song" gives "Send all → /stems/song", and
                                // "/stems/" gives the same.
                                if (!path.endsWith("/")) {
                                    path = path + "/";
                                }
                                String sendAllLabel = "Send all → ".concat(path + name);
                                composer5.startReplaceableGroup(1707167426);
                                boolean zChanged9 = composer5.changedInstance(rytmController5);
                                Object onSendAll = composer5.rememberedValue();
                                if (zChanged9 || onSendAll == Composer.Companion.getEmpty()) {
                                    onSendAll = new ViewModelActionRunner(rytmController5, 8);
                                    composer5.updateRememberedValue(onSendAll);
                                }
                                composer5.endReplaceableGroup();
                                TextComposables.ClickableCard(sendAllLabel, (Function0) onSendAll, null, AppColors.deviceAccent, 0L, !rytmController5.isBusy(), false, composer5, 0, 84);
                                composer5.endReplaceableGroup();
                            } else {
                                composer5.startReplaceableGroup(1707169851);
                                composer5.startReplaceableGroup(1707171227);
                                boolean zChanged10 = composer5.changedInstance(rytmController5);
                                Object onGoToRytm = composer5.rememberedValue();
                                if (zChanged10 || onGoToRytm == Composer.Companion.getEmpty()) {
                                    onGoToRytm = new ViewModelActionRunner(rytmController5, 9);
                                    composer5.updateRememberedValue(onGoToRytm);
                                }
                                composer5.endReplaceableGroup();
                                // Without a link, a label driven by a ViewModelActionRunner with 9
                                // takes the place of the send-all card.
                                TextComposables.ClickableLabel("Patch the Rytm in to send all", (Function0) onGoToRytm, null, AppColors.deviceAccent, false, composer5, 6, 20);
                                composer5.endReplaceableGroup();
                            }
                        }
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 renders captured, cast to String, as a log panel in the code
            // text style.
            default:
                ColumnScope pageScope5 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pageScope5, "$this$Panel");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    String logText = (String) this.captured;
                    Intrinsics.checkNotNullParameter(logText, "<this>");
                    // drop trailing whitespace
                    int end = logText.length() - 1;
                    CharSequence trimmed;
                    trim: {
                        if (end >= 0) {
                            // The loop walks back from the last character until it meets a
                            // non-whitespace one, and keeps everything up to it. For "ok\n  " it
                            // stops at 'k' with end 1, which becomes 2, giving "ok". Leading
                            // whitespace is kept, and an empty or all-whitespace string yields "".
                            while (true) {
                                int next = end - 1;
                                if (!CharsKt.isWhitespace(logText.charAt(end))) {
                                    end++;
                                    trimmed = logText.subSequence(0, end);
                                    break trim;
                                }
                                if (next < 0) {
                                    break;
                                }
                                end = next;
                            }
                        }
                        trimmed = "";
                    }
                    String trimmedText = trimmed.toString();
                    TextStyle textStyle2 = AppTypography.code;
                    // Font size 11 and line height 15 are packed by TextComposables.packInt and
                    // applied, with the muted panel colour, to a copy of the code style.
                    long logFontSize = TextComposables.packInt(11);
                    long logLineHeight = TextComposables.packInt(15);
                    TextBridge.Text(trimmedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextBridge.copy(textStyle2, PanelColors.mutedText, logFontSize, null, null, 0L, logLineHeight, null, 16646140), composer6, 0, 0, 65534);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
