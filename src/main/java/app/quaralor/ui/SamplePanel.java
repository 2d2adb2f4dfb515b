/*
 * Draws two panel bodies as a Function3 taking a ColumnScope, a Composer and a dirty mask. Kind 0
 * reads the controller's sample name, range fractions and toggle states plus the AudioData
 * duration, and lays out a name field, a waveform, a readout row, a toggle row and a Play/Stop
 * row. Kind 1 walks the JobStatus stem list and emits one row per stem. Each row is built by hand:
 * open a reusable node, create or reuse it, then set measure policy, composition locals, key hash
 * and modifier, add the children, and end the node. Callbacks are cached in composer slots inside
 * replace groups, so group starts, ends and remembered reads must stay in the same order on every
 * recomposition.
 */
package app.quaralor.ui;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose.TextComposables;
import compose.TextBridge;
import kotlin.collections.SetsKt;
import app.quaralor.AudioData;
import app.quaralor.RytmStateSink;
import app.quaralor.JobStatus;
import app.quaralor.RytmController;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import compose.MangledNames;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Modifiers;
import compose.Arrangements;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Panel bodies: the sample editor (kind 0: name, range, readouts, toggles, Play/Stop)
 * and the stem list (kind 1: one row per stem with Play and Chop).
 */
public final class SamplePanel implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final RytmController controller;
    public final Object params;

    /**
     * Kind-0 constructor; params holds the AudioData that the kind-0 branch of invoke casts back,
     * while the kind-1 constructor at the end stores a JobStatus there instead.
     */
    public SamplePanel(RytmController controller, AudioData audio) {
        this.kind = 0;
        this.controller = controller;
        this.params = audio;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        Modifier.Companion baseModifier = Modifier.Companion;
        RytmController controller = this.controller;
        Object params = this.params;
        // The empty marker is what rememberedValue returns for a slot that has never been written,
        // so each cache check below compares against it to build the callback on the first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) object1;
                Composer composer = (Composer) object2;
                // dirty is the changed mask the caller passes; only its low bits are tested by the
                // skip check below.
                int dirty = ((Number) object3).intValue();
                AudioData audio = (AudioData) params;
                MutableFloatState rangeEnd = controller.rangeEnd;
                MutableFloatState rangeStart = controller.rangeStart;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                // The body is skipped only when bit 4 of dirty is set, bit 0 is clear, and
                // composer.getSkipping() is true.
                if ((dirty & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The name, range fractions and toggle flags are read through getValue or
                    // getFloatValue during composition, so changes to those controller states make
                    // this body recompose.
                    String sampleName = (String) controller.sampleName.getValue();
                    // Each remembered callback sits in its own replace group with a fixed key;
                    // startReplaceGroup and endReplaceGroup must stay paired so the slot read by
                    // rememberedValue belongs to that group.
                    composer.startReplaceGroup(-1071140884);
                    boolean nameChanged = composer.changedInstance(controller);
                    Object nameCache = composer.rememberedValue();
                    // The RytmStateSink is rebuilt only when the controller changes or the slot holds
                    // the empty marker. Otherwise the stored one is reused.
                    if (nameChanged || nameCache == empty) {
                        nameCache = new RytmStateSink(controller, 4);
                        composer.updateRememberedValue(nameCache);
                    }
                    kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameCache;
                    composer.endReplaceGroup();
                    TextComposables.LabeledTextField("Name on Rytm", sampleName, onNameChange, null, false, composer, 6, 24);
                    // gap is used twice: for the spacer after the name field and for the spacer
                    // before the toggle row.
                    float gap = 14;
                    SpacerKt.Spacer(Modifiers.height(baseModifier, gap), composer, 0);
                    // The waveform receives the current start and end fractions and a
                    // ModelUpdateContent built on the controller, which is rebuilt only when the
                    // controller instance changes.
                    float start = rangeStart.getFloatValue();
                    float end = rangeEnd.getFloatValue();
                    composer.startReplaceGroup(-1071137332);
                    boolean rangeChanged = composer.changedInstance(controller);
                    Object rangeCache = composer.rememberedValue();
                    if (rangeChanged || rangeCache == empty) {
                        rangeCache = new ModelUpdateContent(controller);
                        composer.updateRememberedValue(rangeCache);
                    }
                    kotlin.jvm.functions.Function2 onRangeChange = (kotlin.jvm.functions.Function2) rangeCache;
                    composer.endReplaceGroup();
                    DeviceScreensKt.showWaveform(audio, start, end, onRangeChange, composer, 8);
                    SpacerKt.Spacer(Modifiers.height(baseModifier, 12), composer, 0);
                    // span is the fraction difference computed in float, then widened; for a 4.0 s
                    // sample with start 0.25 and end 0.75, span is 0.5 and durationS is 2.0.
                    double span = rangeEnd.getFloatValue() - rangeStart.getFloatValue();
                    double durationS = audio.durationSeconds() * span;
                    // rowArrangement is shared by the readout and button rows, and rowAlignment by
                    // the readout and toggle rows; the button row uses center-vertical alignment
                    // instead.
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();

                    // Readout row: Start / End / Length / Size
                    MeasurePolicy readoutPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node is opened and written to it afterwards in the order measure
                    // policy, locals, key hash, modifier.
                    int readoutKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap readoutLocals = composer.getCurrentCompositionLocalMap();
                    Modifier readoutModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    // nodeFactory is fetched once here and reused when the toggle and button rows
                    // create their nodes.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // While inserting, a new layout node is created from nodeFactory; otherwise
                    // the existing node at this position is reused, and every startReusableNode
                    // here is closed by a matching endNode.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions are fetched once and reused by the toggle and button
                    // rows.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    MangledNames.updaterSet(composer, readoutPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    MangledNames.updaterSet(composer, readoutLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // This runs when composer.getInserting() is true or the stored value differs from
                    // readoutKeyHash, so an unchanged hash is not written again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), readoutKeyHash)) {
                        composer.updateRememberedValue(readoutKeyHash); composer.apply(readoutKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    MangledNames.updaterSet(composer, readoutModifier, setModifier);
                    // String.format is called without a Locale, so the decimal separator follows
                    // the default locale; with a 4.0 s sample and start 0.25 the Start text is
                    // 1.000.
                    Object[] startArgs = new Object[1];
                    double startFraction = rangeStart.getFloatValue();
                    startArgs[0] = audio.durationSeconds() * startFraction;
                    String startText = String.format("%.3f", startArgs);
                    // Each of the four readouts gets weight 1 with fill true, so they split the
                    // row width evenly.
                    Modifier startModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
                    Object[] endArgs = new Object[1];
                    DeviceScreensKt.showLabeledText("Start", startText, startModifier, composer, 6);
                    float endFraction = rangeEnd.getFloatValue();
                    endArgs[0] = audio.durationSeconds() * endFraction;
                    DeviceScreensKt.showLabeledText("End", String.format("%.3f", endArgs), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composer, 6);
                    // Length uses durationS from above; with durationS 2.0 it shows 2.00s.
                    DeviceScreensKt.showLabeledText("Length", String.format("%.2fs", Double.valueOf(durationS)),
                            RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composer, 6);
                    // Size multiplies durationS by 96 and prints no decimals, so a 2.0 s selection
                    // shows 192K.
                    DeviceScreensKt.showLabeledText("Size", String.format("%.0fK", Double.valueOf(durationS * 96)),
                            RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composer, 6);
                    composer.endNode();

                    // Toggle row: Normalize / Fades
                    SpacerKt.Spacer(Modifiers.height(baseModifier, gap), composer, 0);
                    float spacing = 8;
                    // The toggle row places its children 8 apart through spacedBy, and spacing is
                    // reused later for the gap between Play and Stop.
                    MeasurePolicy togglePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), rowAlignment, composer, 6);
                    int toggleKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                    // The toggle and button rows materialize the bare Modifier.Companion rather
                    // than fillMaxWidth, so only the readout row is given the full width.
                    Modifier toggleModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MangledNames.updaterSet(composer, togglePolicy, setMeasurePolicy);
                    MangledNames.updaterSet(composer, toggleLocals, setLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                        composer.updateRememberedValue(toggleKeyHash); composer.apply(toggleKeyHash, setKeyHash);
                    }
                    MangledNames.updaterSet(composer, toggleModifier, setModifier);
                    // A fresh RytmStateSink kind is used per control: 4 for the name, 5 for
                    // Normalize and 6 for Fades.
                    boolean normalize = (Boolean) controller.normalizeOn.getValue();
                    composer.startReplaceGroup(459551772);
                    boolean normalizeChanged = composer.changedInstance(controller);
                    Object normalizeCache = composer.rememberedValue();
                    if (normalizeChanged || normalizeCache == empty) {
                        normalizeCache = new RytmStateSink(controller, 5);
                        composer.updateRememberedValue(normalizeCache);
                    }
                    kotlin.jvm.functions.Function1 onNormalize = (kotlin.jvm.functions.Function1) normalizeCache;
                    composer.endReplaceGroup();
                    TextComposables.LabeledToggle("Normalize", normalize, onNormalize, null, composer, 6);
                    boolean fades = (Boolean) controller.fadesOn.getValue();
                    composer.startReplaceGroup(459553720);
                    boolean fadesChanged = composer.changedInstance(controller);
                    Object fadesCache = composer.rememberedValue();
                    if (fadesChanged || fadesCache == empty) {
                        fadesCache = new RytmStateSink(controller, 6);
                        composer.updateRememberedValue(fadesCache);
                    }
                    kotlin.jvm.functions.Function1 onFades = (kotlin.jvm.functions.Function1) fadesCache;
                    composer.endReplaceGroup();
                    TextComposables.LabeledToggle("Fades", fades, onFades, null, composer, 6);
                    composer.endNode();

                    // Button row: Play / Stop
                    SpacerKt.Spacer(Modifiers.height(baseModifier, 16), composer, 0);
                    // The button row centers Play and Stop vertically.
                    MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int buttonKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MangledNames.updaterSet(composer, buttonPolicy, setMeasurePolicy);
                    MangledNames.updaterSet(composer, buttonLocals, setLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                        composer.updateRememberedValue(buttonKeyHash); composer.apply(buttonKeyHash, setKeyHash);
                    }
                    MangledNames.updaterSet(composer, buttonModifier, setModifier);
                    // playColor is passed to the Play card; Stop is drawn with 0L for its color
                    // argument.
                    long playColor = PanelColors.playColor;
                    composer.startReplaceGroup(459558890);
                    boolean playChanged = composer.changedInstance(controller);
                    Object playCache = composer.rememberedValue();
                    if (playChanged || playCache == empty) {
                        playCache = new ViewModelActionRunner(controller, 3);
                        composer.updateRememberedValue(playCache);
                    }
                    kotlin.jvm.functions.Function0 onPlay = (kotlin.jvm.functions.Function0) playCache;
                    composer.endReplaceGroup();
                    // Play uses a ViewModelActionRunner cached on the controller only, so it is rebuilt when
                    // the controller changes.
                    TextComposables.ClickableCard("Play", onPlay, null, playColor, 0L, false, true, composer, 1572870, 52);
                    SpacerKt.Spacer(Modifiers.width(baseModifier, spacing), composer, 0);
                    // The Stop group checks no inputs, so one StopPlayback is created for this
                    // slot and reused on later recompositions; it captures nothing.
                    composer.startReplaceGroup(459563319);
                    Object stopCache = composer.rememberedValue();
                    if (stopCache == empty) {
                        stopCache = new StopPlayback();
                        composer.updateRememberedValue(stopCache);
                    }
                    kotlin.jvm.functions.Function0 onStop = (kotlin.jvm.functions.Function0) stopCache;
                    composer.endReplaceGroup();
                    TextComposables.ClickableLabel("Stop", onStop, null, 0L, false, composer, 54, 28);
                    composer.endNode();
                }
                return unit;
            }
            default: {
                // Kind-1 branch: params is cast to JobStatus and its stems field is read as a list
                // of strings.
                ColumnScope scope = (ColumnScope) object1;
                Composer composer = (Composer) object2;
                int dirty = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                // Same skip rule as kind 0: the whole stem list is skipped only when the dirty
                // mask and composer.getSkipping() allow it.
                if ((dirty & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each stem adds one row node with the same sequence of groups; an empty stems
                    // list emits no rows.
                    for (String stem : (List<String>) ((JobStatus) params).stems) {
                        Modifier rowModifier = Modifiers.padding(fillMaxWidth, 0.0F, 7);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        // Each row captures its own key hash, locals and materialized modifier,
                        // and fetches its own node factory and setters inside the loop.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MangledNames.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        MangledNames.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                        }
                        MangledNames.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // This row's indicator colour comes from exact matches on kick, snare,
                        // toms, hh, ride and crash, the "drum" check, exact "bass", and the
                        // "vocal" prefix. Any other stem gets the fixed fallback colour.
                        // Indicator color by stem kind: drums, bass, vocals, other
                        TextComposables.Indicator(!kotlin.text.StringsKt.contains(stem, "drum", false) && !SetsKt.setOf(new String[]{"kick", "snare", "toms", "hh",
                                "ride", "crash"}).contains(stem)
                                ? stem.equals("bass") ? PanelColors.bassColor : stem.startsWith("vocal") ? PanelColors.vocalColor : ColorKt.Color(4290356978L)
                                : PanelColors.drumColor, true, 20, null, composer, 432);
                        SpacerKt.Spacer(Modifiers.width(baseModifier, 12), composer, 0);
                        // The title swaps underscores for spaces and uppercases with Locale.ROOT,
                        // so lead_vocal becomes LEAD VOCAL regardless of device locale.
                        String spaced = stem.replace('_', ' ');
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spaced, "replace(...)");
                        String title = spaced.toUpperCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
                        // The title style is a copy of Typography.bodyStyle with a packed size
                        // from TextComposables.packInt(19).
                        TextStyle textStyle = TextBridge.copy(Typography.bodyStyle, 0L, TextComposables.packInt(19), null, null, 0L, 0L, null, 16777213);
                        // The title takes weight 1 with fill true, pushing the Play and Chop
                        // labels to the row's end.
                        TextBridge.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
                        composer.startReplaceGroup(378368442);
                        // The non-short-circuit | runs both composer.changedInstance and
                        // composer.changed each time, so the action is rebuilt when either the
                        // controller instance or the stem string changes.
                        boolean playChanged = composer.changedInstance(controller) | composer.changed(stem);
                        Object playCache = composer.rememberedValue();
                        if (playChanged || playCache == empty) {
                            // SetConfigAction kind 1 backs Play and kind 2 backs Chop. Both are
                            // disabled while the controller is busy.
                            playCache = new SetConfigAction(controller, stem, 1);
                            composer.updateRememberedValue(playCache);
                        }
                        kotlin.jvm.functions.Function0 onPlay = (kotlin.jvm.functions.Function0) playCache;
                        composer.endReplaceGroup();
                        // Enabled state is taken from controller.isBusy() at composition time.
                        TextComposables.ClickableLabel("Play", onPlay, null, 0L, !controller.isBusy(), composer, 6, 12);
                        SpacerKt.Spacer(Modifiers.width(baseModifier, 6), composer, 0);
                        composer.startReplaceGroup(378373515);
                        boolean chopChanged = composer.changedInstance(controller) | composer.changed(stem);
                        Object chopCache = composer.rememberedValue();
                        if (chopChanged || chopCache == empty) {
                            chopCache = new SetConfigAction(controller, stem, 2);
                            composer.updateRememberedValue(chopCache);
                        }
                        kotlin.jvm.functions.Function0 onChop = (kotlin.jvm.functions.Function0) chopCache;
                        composer.endReplaceGroup();
                        // Chop is drawn with PanelColors.bassColor, the same color as the bass
                        // indicator.
                        TextComposables.ClickableLabel("Chop", onChop, null, PanelColors.bassColor, !controller.isBusy(), composer, 6, 4);
                        composer.endNode();
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Kind-1 constructor; it takes the JobStatus first and the controller second, the reverse of
     * the kind-0 argument order.
     */
    public SamplePanel(JobStatus params, RytmController controller) {
        this.kind = 1;
        this.params = params;
        this.controller = controller;
    }
}
