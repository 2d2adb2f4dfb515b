/*
 * Builds the bodies of three recorder-screen panels as a three-argument function, where the
 * constructor that made the instance fixes which body invoke draws. Each constructor stores its
 * arguments in the shared state, data and extra fields, and invoke casts them back to the types
 * its branch needs. The input panel turns the model's inputs into selectable rows and then adds
 * status lines drawn from the recorder state. The permission panel picks its text and buttons from
 * the reason stored in the state. The splits panel lists split jobs with status text, a delete
 * button and a show-all toggle. Controller actions reach the UI as callbacks that are rebuilt only
 * when their keys change and are otherwise reused from the composer.
 */
package app.recorder.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.internal.FunctionRef;
import app.internal.SharedHelpers;
import app.stems.ArmedState;
import app.stems.AudioInputInfo;
import app.stems.FailedState;
import app.stems.InputKind;
import app.stems.OpenFormat;
import app.stems.Opening;
import app.stems.PermissionNeeded;
import app.stems.RecModel;
import app.stems.RecorderState;
import app.stems.RytmStemController;
import app.stems.SplitJob;
import app.ui.ComposeWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Panel bodies of the recorder screen; {@code kind} selects the input list (0),
 * the microphone permission prompt (1) or the list of past splits (2).
 */
public final class RecorderPanelContent implements Function3 {
    /**
     * Set only by the constructors, to 2, 1 or 0. invoke switches on it, and any value other than
     * 0 or 1 lands in the split-list branch.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the recorder state, and for kind 2 it is the show-all holder.
     * invoke casts it to the type its branch expects, so a constructor must never be paired with
     * the wrong kind.
     */
    public final Object state;
    /**
     * The one controller every branch reads flags from and builds its callbacks around.
     */
    public final RytmStemController viewModel;
    /**
     * For kind 0 this is the OpenFormat, which may be null. For kind 1 it is the askAgain
     * callback, and for kind 2 it is the list of SplitJob items.
     */
    public final Object data;
    /**
     * For kind 0 this is the RecModel that supplies inputs, message and recording flag. For kind 1
     * it is the open-file callback, and for kind 2 it is the pendingDelete holder handed to each
     * row's delete action.
     */
    public final Object extra;

    /**
     * Makes a kind 2 instance. The list is stored in data, showAll in state and pendingDelete in
     * extra, and invoke reads them back from those fields.
     */
    public RecorderPanelContent(RytmStemController viewModel, List splits, e0.b1_2 showAll, e0.b1_2 pendingDelete) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.data = splits;
        this.state = showAll;
        this.extra = pendingDelete;
    }

    /**
     * Makes a kind 1 instance. By the time invoke runs, the state must be a PermissionNeeded,
     * because the branch casts it without a check.
     */
    public RecorderPanelContent(RecorderState state, RytmStemController viewModel, Function0 askAgain, Function0 openFile) {
        this.kind = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.data = askAgain;
        this.extra = openFile;
    }

    /**
     * Makes a kind 0 instance. openFormat may be null, and the status line that names it is then
     * left out.
     */
    public RecorderPanelContent(RytmStemController viewModel, OpenFormat openFormat, RecModel recModel, RecorderState state) {
        this.kind = 0;
        this.data = openFormat;
        this.state = state;
        this.extra = recModel;
        this.viewModel = viewModel;
    }

    /**
     * Ignores the first argument. o2 must be the composer and o3 a Number carrying the changed
     * bits. Every path that does not throw returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A sentinel: a value from composer.G() equal to it means no callback has been stored yet,
        // so one must be built.
        e0.v0_2 empty = e0.l_2.a;
        q0.l_2 modifier = q0.l_2.a;
        switch (kind) {
            case 0:
                {
                    OpenFormat openFormat = (OpenFormat) data;
                    e0.p_2 composer = (e0.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    q0.e_2 start = q0.b_2.p;
                    RecModel recModel = (RecModel) extra;
                    RecorderState recorderState = (RecorderState) state;
                    // The body is skipped only when masking changed with 0x11 gives 16 (bit 0x10
                    // set, bit 0x01 clear) and composer.x() is true. For example, changed 0x10
                    // with x() true jumps to composer.L(), while changed 0x11 gives 17 and draws.
                    if ((changed & 0x11) != 16 || !composer.x()) {
                        q0.o_2 panelModifier = v1.k_2.a(modifier, t.a_2.e);
                        r.v_2 columnPolicy = r.t_2.a(r.j_2.c, start, composer, 0);
                        int keyHash = composer.P;
                        e0.m1_2 locals = composer.m();
                        q0.o_2 materialized = q0.a_2.c(composer, panelModifier);
                        o1.h_2.c.getClass();
                        o1.l_2 factory = o1.g_2.b;
                        // The same node sequence recurs for every row and column: composer.T(),
                        // then composer.l with the factory when composer.O is true, otherwise
                        // composer.c0(). After that, e0.d_2.P applies the measure policy, the
                        // locals and finally the modifier.
                        composer.T();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        e0.d_2.P(o1.g_2.e, composer, columnPolicy);
                        e0.d_2.P(o1.g_2.d, composer, locals);
                        o1.f_2 setKeyHash = o1.g_2.f;
                        // The key hash is written only on the composer.O path or when the value
                        // from composer.G() differs, so an unchanged key costs one comparison.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            SharedHelpers.updateNode(keyHash, composer, keyHash, setKeyHash);
                        }
                        e0.d_2.P(o1.g_2.c, composer, materialized);
                        // Each composer.Q in this method is later matched by a composer.p(false),
                        // and each node opened with composer.T by a composer.p(true). Keep these
                        // pairs intact when editing any branch.
                        composer.Q(-1951182744);
                        Iterator iterator = recModel.inputs.iterator();
                        RytmStemController controller;
                        // controller is assigned before the exit test, so it holds viewModel after
                        // the loop too, where the retry callback uses it.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            controller = viewModel;
                            if (!hasNext) {
                                break;
                            }
                            AudioInputInfo input = (AudioInputInfo) iterator.next();
                            // A row counts as selected when its id equals the selected input's id.
                            // When selectedInput() returns null, no row is highlighted.
                            AudioInputInfo selectedInput = recModel.selectedInput();
                            boolean selected;
                            if (selectedInput != null && input.id == selectedInput.id) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            float rowHeight = 56;
                            q0.o_2 rowSize = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.a,
                                    rowHeight, Float.NaN);
                            // All rows are disabled while the model reports recording, so the
                            // input cannot be switched during a take.
                            boolean enabled = !recModel.isRecording();
                            v1.f_2 role = new v1.f_2(3);
                            composer.Q(-199236024);
                            // The non-short-circuit | runs both composer.h calls on every pass. A
                            // new callback is made only when either call reports a change or
                            // nothing is stored yet; otherwise the stored object is reused.
                            boolean inputChanged = composer.h(controller) | composer.h(input);
                            Object remembered = composer.G();
                            if (inputChanged || remembered == empty) {
                                remembered = new SupportLinkActions(controller, 0, input);
                                composer.Z(remembered);
                            }
                            Function0 onSelect = (Function0) remembered;
                            // Closes the group opened by composer.Q(-199236024) just before the
                            // callback was read.
                            composer.p(false);
                            q0.o_2 rowModifier = q0.a_2.a(rowSize,
                                    new androidx.compose.foundation.selection.a_2(selected, enabled, role, onSelect));
                            q0.f_2 centerVertically = q0.b_2.n;
                            r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            e0.m1_2 rowLocals = composer.m();
                            q0.o_2 rowMaterialized = q0.a_2.c(composer, rowModifier);
                            o1.h_2.c.getClass();
                            o1.l_2 rowFactory = o1.g_2.b;
                            composer.T();
                            if (composer.O) {
                                composer.l(rowFactory);
                            } else {
                                composer.c0();
                            }
                            o1.f_2 setMeasurePolicy = o1.g_2.e;
                            e0.d_2.P(setMeasurePolicy, composer, rowPolicy);
                            o1.f_2 setLocals = o1.g_2.d;
                            e0.d_2.P(setLocals, composer, rowLocals);
                            o1.f_2 setRowKeyHash = o1.g_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                                SharedHelpers.updateNode(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            o1.f_2 setModifier = o1.g_2.c;
                            e0.d_2.P(setModifier, composer, rowMaterialized);
                            // The row's marker uses the error color and takes the selected flag,
                            // so only the chosen input's marker reflects selection.
                            ComposeWidgets.ColoredSpacer(SupportColors.colorError, selected, 22, null, composer, 384);
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifier, 12));
                            q0.o_2 textColumn = r.q0_2.a();
                            r.v_2 textPolicy = r.t_2.a(r.j_2.c, start, composer, 0);
                            int textKeyHash = composer.P;
                            e0.m1_2 textLocals = composer.m();
                            q0.o_2 textMaterialized = q0.a_2.c(composer, textColumn);
                            // The text column reuses the row's factory and setters, because both
                            // are nodes built the same way.
                            composer.T();
                            if (composer.O) {
                                composer.l(rowFactory);
                            } else {
                                composer.c0();
                            }
                            e0.d_2.P(setMeasurePolicy, composer, textPolicy);
                            e0.d_2.P(setLocals, composer, textLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), textKeyHash)) {
                                SharedHelpers.updateNode(textKeyHash, composer, textKeyHash, setRowKeyHash);
                            }
                            e0.d_2.P(setModifier, composer, textMaterialized);
                            InputKind inputKind = input.kind;
                            String name = input.name;
                            String label;
                            // Chooses the label from the kind's ordinal, with ordinals 1 and 2
                            // both shown as USB. An ordinal beyond 6 throws k3.c_2, so adding an
                            // InputKind constant requires a new case here and in the Opening label
                            // switch below.
                            switch (inputKind.ordinal()) {
                                case 0:
                                    label = "Phone mic";
                                    break;
                                case 1:
                                case 2:
                                    // When k4.c_2.h0(name) is true the suffix is the word audio;
                                    // otherwise it is k4.c_2.t0(name, 16) of the device name.
                                    label = "USB \u00b7 ".concat(k4.c_2.h0(name) ? "audio" : k4.c_2.t0(name, 16));
                                    break;
                                case 3:
                                    label = "Line in";
                                    break;
                                case 4:
                                    label = "Headset mic";
                                    break;
                                case 5:
                                    label = "Bluetooth";
                                    break;
                                case 6:
                                    label = "Other input";
                                    break;
                                default:
                                    throw new k3.c_2(0);
                            }
                            // Locale.ROOT makes the uppercase title independent of the device
                            // language's case rules.
                            String title = label.toUpperCase(Locale.ROOT);
                            x1.f0_2 bodyStyle = SupportTextStyles.bodyStyle;
                            long fontSize = ComposeWidgets.toSp(18);
                            // The title is 18 sp and uses the title color when selected and the
                            // button color otherwise, so the chosen input stands out.
                            b0.l0_2.b(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                                    x1.f0_2.a(bodyStyle, selected ? SupportColors.colorTitle : SupportColors.colorButton,
                                            fontSize, null, null, 0L, 0L, null, 16777212),
                                    composer, 0, 3120, 55294);
                            List channelCounts = input.channelCounts;
                            int ordinal = inputKind.ordinal();
                            String detail;
                            // The detail line also follows the ordinal. 0 is built-in mono, 1 and
                            // 2 are USB, 3 is line input, 4 is headset mono, and 5, 6 and any
                            // other value get an empty string.
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            detail = "";
                                        } else {
                                            detail = "Headset jack \u00b7 mono";
                                        }
                                    } else {
                                        detail = "Line input";
                                    }
                                } else if (!channelCounts.isEmpty() && !channelCounts.contains(2)) {
                                    detail = "USB \u00b7 mono";
                                } else {
                                    detail = "USB \u00b7 up to 2 ch";
                                }
                            } else {
                                detail = "Built\u2011in \u00b7 mono";
                            }
                            // The NEW marker is appended after the detail has been chosen, so it
                            // combines with any kind.
                            if (input.isNew) {
                                detail = detail.concat(" \u00b7 NEW");
                            }
                            b0.l0_2.b(detail, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle,
                                    composer, 0, 0, 65534);
                            // The two closes end the text column node and then the row node for
                            // this input.
                            composer.p(true);
                            composer.p(true);
                        }
                        // Closes the loop's group, then the outer column node. The status lines
                        // below are therefore drawn after the column.
                        composer.p(false);
                        composer.p(true);
                        composer.Q(-437813616);
                        // The format line is drawn only when an OpenFormat is present. Its prefix
                        // reads Listening on in the armed state and Recording from in any other
                        // state.
                        if (openFormat != null) {
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                            b0.l0_2.b((recorderState instanceof ArmedState ? "Listening on " : "Recording from ")
                                    + openFormat.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    SupportTextStyles.errorStyle, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        String message = recModel.message;
                        composer.Q(-437807068);
                        // A model message, when there is one, is drawn in the accent color under a
                        // 6 dp gap.
                        if (message != null) {
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                            b0.l0_2.b(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    x1.f0_2.a(SupportTextStyles.errorStyle, SupportColors.colorAccent, 0L, null, null, 0L,
                                            0L, null, 16777214),
                                    composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.Q(-437804080);
                        // While the state is Opening, the input being opened is named with the
                        // same mapping the rows use.
                        if (recorderState instanceof Opening) {
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                            AudioInputInfo openingInput = ((Opening) recorderState).input;
                            String openingName = openingInput.name;
                            String openingLabel;
                            // This duplicates the row label switch, so the two must stay in sync,
                            // or a row and its opening line will name the same input differently.
                            switch (openingInput.kind.ordinal()) {
                                case 0:
                                    openingLabel = "Phone mic";
                                    break;
                                case 1:
                                case 2:
                                    openingLabel = "USB \u00b7 "
                                            .concat(k4.c_2.h0(openingName) ? "audio" : k4.c_2.t0(openingName, 16));
                                    break;
                                case 3:
                                    openingLabel = "Line in";
                                    break;
                                case 4:
                                    openingLabel = "Headset mic";
                                    break;
                                case 5:
                                    openingLabel = "Bluetooth";
                                    break;
                                case 6:
                                    openingLabel = "Other input";
                                    break;
                                default:
                                    throw new k3.c_2(0);
                            }
                            b0.l0_2.b(SharedHelpers.concat("Opening ", openingLabel, "\u2026"), null, 0L, 0L, 0L, null,
                                    0L, 0, false, 0, 0, SupportTextStyles.errorStyle, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.Q(-437799577);
                        // A failed state shows its message in the error color and offers a Try
                        // again button.
                        if (recorderState instanceof FailedState) {
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                            String failure = ((FailedState) recorderState).message;
                            x1.f0_2 errorStyle = SupportTextStyles.errorStyle;
                            long errorColor = SupportColors.colorError;
                            b0.l0_2.b(failure, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    x1.f0_2.a(errorStyle, errorColor, 0L, null, null, 0L, 0L, null, 16777214), composer,
                                    0, 0, 65534);
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 8));
                            composer.Q(-437792830);
                            // The retry callback is keyed only on the controller. It wraps the
                            // controller's retryRecorder in a FunctionRef and is rebuilt when
                            // composer.h reports a new controller or nothing is stored yet.
                            boolean controllerChanged = composer.h(controller);
                            Object remembered = composer.G();
                            if (controllerChanged || remembered == empty) {
                                remembered = new FunctionRef(0, controller, RytmStemController.class, "retryRecorder",
                                        "retryRecorder()V", 0, 0, 3);
                                composer.Z(remembered);
                            }
                            Function0 retry = (Function0) remembered;
                            composer.p(false);
                            ComposeWidgets.ActionButton("Try again", retry, null, errorColor, false, true, composer, 196614, 20);
                        }
                        composer.p(false);
                        // A fixed hint about routing a device's main or headphone output through a
                        // USB interface always ends the input panel.
                        r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 8));
                        b0.l0_2.b("Rytm MK1: its USB port carries MIDI only. Patch its Main Out or Headphones into a USB interface to record it.",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle, composer, 6, 0,
                                65534);
                        return unit;
                    }
                    // The skip path for kind 0 runs composer.L() and returns Unit without drawing.
                    composer.L();
                    return unit;
                }
            case 1:
                {
                    e0.p_2 composer = (e0.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    q0.f_2 top = q0.b_2.m;
                    // This is the same skip test as the input panel uses: 16 after masking with
                    // 0x11 together with composer.x() true.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The stored state is cast to PermissionNeeded, and the ordinal of its why
                        // field picks one of three bodies. Any other ordinal reaches the default
                        // case and throws.
                        int ordinal = ((PermissionNeeded) (RecorderState) state).why.ordinal();
                        RytmStemController controller = viewModel;
                        switch (ordinal) {
                            // Reason 0 shows a short note pointing to the system prompt and offers
                            // only a Close button.
                            case 0: {
                                composer.Q(1974797546);
                                b0.l0_2.b("Allow the microphone in Android's prompt to record.", null, 0L, 0L, 0L, null,
                                        0L, 0, false, 0, 0, SupportTextStyles.captionStyle, composer, 6, 0, 65534);
                                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 12));
                                composer.Q(1587729658);
                                boolean controllerChanged = composer.h(controller);
                                Object remembered = composer.G();
                                // The Close callback wraps the controller's closeRecorder and is
                                // rebuilt only when composer.h reports a new controller or nothing
                                // is stored yet.
                                if (controllerChanged || remembered == empty) {
                                    FunctionRef closeRef = new FunctionRef(0, controller, RytmStemController.class,
                                            "closeRecorder", "closeRecorder()V", 0, 0, 4);
                                    composer.Z(closeRef);
                                    remembered = closeRef;
                                }
                                Function0 close = (Function0) remembered;
                                composer.p(false);
                                ComposeWidgets.ActionButton("Close", close, null, 0L, false, true, composer, 196614, 28);
                                composer.p(false);
                                break;
                            }
                            // Reason 1 explains why the microphone is needed and offers an allow
                            // button. Below it sits a row with open-file and close actions.
                            case 1: {
                                composer.Q(1975085412);
                                b0.l0_2.b("Recording needs the microphone. Rytm Mobile listens only while this screen is open, and keeps nothing until you tap REC (then the half second before the tap, so a take never starts late). Opening, chopping, sending and splitting all work without it.",
                                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.captionStyle,
                                        composer, 6, 0, 65534);
                                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 14));
                                // The allow button runs the callback stored in data, which is the
                                // constructor's askAgain argument.
                                ComposeWidgets.PressableButton("Allow microphone", (Function0) data, null,
                                        SupportColors.colorError, 0L, false, false, composer, 6, 116);
                                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 10));
                                r.b_2 start = r.j_2.a;
                                r.g_2 spaced = new r.g_2(8);
                                Function0 openFile = (Function0) extra;
                                // The buttons sit in a row spaced 8 dp apart and aligned to the
                                // top.
                                r.p0_2 rowPolicy = r.o0_2.a(spaced, top, composer, 6);
                                int keyHash = composer.P;
                                e0.m1_2 locals = composer.m();
                                q0.o_2 materialized = q0.a_2.c(composer, modifier);
                                o1.h_2.c.getClass();
                                o1.l_2 factory = o1.g_2.b;
                                composer.T();
                                if (composer.O) {
                                    composer.l(factory);
                                } else {
                                    composer.c0();
                                }
                                e0.d_2.P(o1.g_2.e, composer, rowPolicy);
                                e0.d_2.P(o1.g_2.d, composer, locals);
                                o1.f_2 setKeyHash = o1.g_2.f;
                                if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                                    SharedHelpers.updateNode(keyHash, composer, keyHash, setKeyHash);
                                }
                                e0.d_2.P(o1.g_2.c, composer, materialized);
                                ComposeWidgets.ActionButton("Open a file instead", openFile, null, 0L, false, true,
                                        composer, 196614, 28);
                                composer.Q(-1484078663);
                                boolean controllerChanged = composer.h(controller);
                                Object remembered = composer.G();
                                if (controllerChanged || remembered == empty) {
                                    FunctionRef closeRef = new FunctionRef(0, controller, RytmStemController.class,
                                            "closeRecorder", "closeRecorder()V", 0, 0, 5);
                                    composer.Z(closeRef);
                                    remembered = closeRef;
                                }
                                Function0 close = (Function0) remembered;
                                composer.p(false);
                                ComposeWidgets.ActionButton("Close", close, null, 0L, false, true, composer, 196614, 28);
                                // The first close ends the row node and the second ends the group
                                // from composer.Q(1975085412), in that order.
                                composer.p(true);
                                composer.p(false);
                                break;
                            }
                            // Reason 2 explains that access is off in the phone's settings. It
                            // puts three buttons in one row: ask again, open a file, and close.
                            case 2: {
                                composer.Q(1975865403);
                                b0.l0_2.b("Microphone access is off for Rytm Mobile. To record, allow Microphone for Rytm Mobile in the phone's Settings, under Apps, then come back here. Opening files still works.",
                                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.captionStyle,
                                        composer, 6, 0, 65534);
                                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifier, 14));
                                r.b_2 start = r.j_2.a;
                                r.g_2 spaced = new r.g_2(8);
                                Function0 askAgain = (Function0) data;
                                Function0 openFile = (Function0) extra;
                                r.p0_2 rowPolicy = r.o0_2.a(spaced, top, composer, 6);
                                int keyHash = composer.P;
                                e0.m1_2 locals = composer.m();
                                q0.o_2 materialized = q0.a_2.c(composer, modifier);
                                o1.h_2.c.getClass();
                                o1.l_2 factory = o1.g_2.b;
                                composer.T();
                                if (composer.O) {
                                    composer.l(factory);
                                } else {
                                    composer.c0();
                                }
                                e0.d_2.P(o1.g_2.e, composer, rowPolicy);
                                e0.d_2.P(o1.g_2.d, composer, locals);
                                o1.f_2 setKeyHash = o1.g_2.f;
                                if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                                    SharedHelpers.updateNode(keyHash, composer, keyHash, setKeyHash);
                                }
                                e0.d_2.P(o1.g_2.c, composer, materialized);
                                // This button runs the same data callback that the allow button
                                // uses for reason 1.
                                ComposeWidgets.ActionButton("Ask again", askAgain, null, SupportColors.colorError, false,
                                        true, composer, 196614, 20);
                                ComposeWidgets.ActionButton("Open a file instead", openFile, null, 0L, false, true,
                                        composer, 196614, 28);
                                composer.Q(-1484057191);
                                boolean controllerChanged = composer.h(controller);
                                Object remembered = composer.G();
                                if (controllerChanged || remembered == empty) {
                                    FunctionRef closeRef = new FunctionRef(0, controller, RytmStemController.class,
                                            "closeRecorder", "closeRecorder()V", 0, 0, 6);
                                    composer.Z(closeRef);
                                    remembered = closeRef;
                                }
                                Function0 close = (Function0) remembered;
                                composer.p(false);
                                ComposeWidgets.ActionButton("Close", close, null, 0L, false, true, composer, 196614, 28);
                                composer.p(true);
                                composer.p(false);
                                break;
                            }
                            // The group is opened and closed before the throw, so the pairing rule
                            // holds even on this path.
                            default: {
                                composer.Q(1587723851);
                                composer.p(false);
                                throw new k3.c_2(0);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    e0.p_2 composer = (e0.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    e0.b1_2 showAll = (e0.b1_2) state;
                    RytmStemController controller = viewModel;
                    // pendingSample is read twice, once to show its text and once in the
                    // empty-list test.
                    e0.i1_2 pendingSample = controller.pendingSample;
                    List splits = (List) data;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        String value = (String) pendingSample.getValue();
                        composer.Q(-40471992);
                        // Any pending text is shown above the list before any rows are drawn.
                        if (value != null) {
                            b0.l0_2.b(value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle,
                                    composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.Q(-40470527);
                        // The hint appears only when there are no splits and no pending text. It
                        // reads Asking the computer… while autoConnecting is true and tells the
                        // user to tap refresh otherwise.
                        if (splits.isEmpty() && (String) pendingSample.getValue() == null) {
                            b0.l0_2.b(((Boolean) controller.autoConnecting.getValue()).booleanValue() ? "Asking the computer…"
                                    : "Tap refresh to list past splits.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    SupportTextStyles.errorStyle, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.Q(-40462907);
                        // When showAll is true every split is iterated. Otherwise the list goes
                        // through q3.k_2.C0(splits, 6), and the same 6 is the threshold for
                        // showing the toggle below.
                        Iterable shown = ((Boolean) showAll.getValue()).booleanValue() ? splits : q3.k_2.C0(splits, 6);
                        e0.b1_2 pendingDelete = (e0.b1_2) extra;
                        for (SplitJob splitJob : (Iterable<SplitJob>) shown) {
                            String jobId = splitJob.id;
                            String stemMode = splitJob.stemMode;
                            String status = splitJob.status;
                            // A row is current when its job id equals the controller's job id.
                            // That flag drives the marker and the title color.
                            boolean current = jobId.equals(controller.getJobId());
                            // A row can be clicked only while the controller is not busy.
                            boolean enabled = !controller.isBusy();
                            composer.Q(-800775753);
                            // The open callback is keyed on both the controller and the job, so a
                            // changed job in the same slot gets a fresh callback.
                            boolean jobChanged = composer.h(controller) | composer.h(splitJob);
                            Object remembered = composer.G();
                            if (jobChanged || remembered == empty) {
                                remembered = new SupportLinkActions(controller, 2, splitJob);
                                composer.Z(remembered);
                            }
                            Function0 onOpen = (Function0) remembered;
                            composer.p(false);
                            q0.o_2 clickable = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.a,
                                    enabled, null, null, onOpen, 6);
                            float gap = 8;
                            q0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(clickable, 0.0F, gap, 1);
                            q0.f_2 centerVertically = q0.b_2.n;
                            r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            e0.m1_2 rowLocals = composer.m();
                            q0.o_2 rowMaterialized = q0.a_2.c(composer, rowModifier);
                            o1.h_2.c.getClass();
                            o1.l_2 factory = o1.g_2.b;
                            composer.T();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.c0();
                            }
                            o1.f_2 setMeasurePolicy = o1.g_2.e;
                            e0.d_2.P(setMeasurePolicy, composer, rowPolicy);
                            o1.f_2 setLocals = o1.g_2.d;
                            e0.d_2.P(setLocals, composer, rowLocals);
                            o1.f_2 setKeyHash = o1.g_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                                SharedHelpers.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            o1.f_2 setModifier = o1.g_2.c;
                            e0.d_2.P(setModifier, composer, rowMaterialized);
                            // The marker uses the error color for jobs whose status is error and
                            // the bar color otherwise. It takes the current flag and has size 18.
                            ComposeWidgets.ColoredSpacer(status.equals("error") ? SupportColors.colorError : SupportColors.colorBar,
                                    current, 18, null, composer, 384);
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifier, 12));
                            q0.o_2 textColumn = r.q0_2.a();
                            r.d_2 topArrangement = r.j_2.c;
                            r.v_2 columnPolicy = r.t_2.a(topArrangement, q0.b_2.p, composer, 0);
                            int columnKeyHash = composer.P;
                            e0.m1_2 columnLocals = composer.m();
                            q0.o_2 columnMaterialized = q0.a_2.c(composer, textColumn);
                            composer.T();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.c0();
                            }
                            e0.d_2.P(setMeasurePolicy, composer, columnPolicy);
                            e0.d_2.P(setLocals, composer, columnLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                                SharedHelpers.updateNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            e0.d_2.P(setModifier, composer, columnMaterialized);
                            String title = splitJob.title;
                            x1.f0_2 bodyStyle = SupportTextStyles.bodyStyle;
                            long fontSize = ComposeWidgets.toSp(17);
                            // The title is 17 sp and limited by the same arguments as the input
                            // titles. It uses the title color only for the current job.
                            b0.l0_2.b(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                                    x1.f0_2.a(bodyStyle, current ? SupportColors.colorTitle : SupportColors.colorButton,
                                            fontSize, null, null, 0L, 0L, null, 16777212),
                                    composer, 0, 3120, 55294);
                            String statusText = status;
                            // Known statuses are turned into friendly text, and any other status,
                            // such as queued, is shown unchanged. For example, done with three
                            // stems reads 3 stems, and running reads splitting now.
                            switch (status) {
                                case "done": {
                                    statusText = ((List) splitJob.stems).size() + " stems";
                                    break;
                                }
                                case "running": {
                                    statusText = "splitting now";
                                    break;
                                }
                                case "error": {
                                    statusText = "failed";
                                    break;
                                }
                            }
                            // When stemDescriptions has an entry for the mode, the description
                            // replaces the raw mode string in the subtitle.
                            String description = (String) ((Map) RytmScreensKt.stemDescriptions).get(stemMode);
                            if (description != null) {
                                stemMode = description;
                            }
                            // Both times are in whole seconds: createdAt is compared against the
                            // current millis divided by 1000.
                            final long createdAt = splitJob.createdAt;
                            final long now = System.currentTimeMillis() / 1000L;
                            String format;
                            // A createdAt of zero or below means there is no time to show, so the
                            // time part is an empty string.
                            if (createdAt <= 0L) {
                                format = "";
                            }
                            else {
                                // Elapsed seconds are bucketed. 59 gives just now, 125 gives 2 min
                                // ago, 7200 gives 2 h ago, 90000 gives yesterday and 259200 gives
                                // 3 days ago. A negative elapsed also falls into just now.
                                final long elapsed = now - createdAt;
                                if (elapsed < 60L) {
                                    format = "just now";
                                }
                                else if (elapsed < 3600L) {
                                    format = elapsed / 60L + " min ago";
                                }
                                else if (elapsed < 86400L) {
                                    format = elapsed / 3600L + " h ago";
                                }
                                else if (elapsed < 172800L) {
                                    format = "yesterday";
                                }
                                else if (elapsed < 604800L) {
                                    format = elapsed / 86400L + " days ago";
                                }
                                else {
                                    // From 604800 seconds (seven days) on, the day of month and
                                    // abbreviated month are shown. Locale.ENGLISH fixes the month
                                    // names, and createdAt is multiplied by 1000 because Date
                                    // takes milliseconds.
                                    format = new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date(createdAt * 1000L));
                                }
                            }
                            // The mode, the status text and the time are joined in that order, and
                            // parts for which k4.c_2.h0 is true are dropped first.
                            Iterable parts = q3.j_2.d0(new String[]{stemMode, statusText, format});
                            ArrayList nonBlank = new ArrayList<>();
                            for (Object part : parts) {
                                if (!k4.c_2.h0((String) part)) {
                                    nonBlank.add(part);
                                }
                            }
                            // The kept parts are joined with a middle dot between them. The
                            // subtitle uses the smaller error style.
                            b0.l0_2.b(q3.k_2.v0(nonBlank, " · ", null, null, null, 62), null, 0L, 0L, 0L, null, 0L, 2,
                                    false, 1, 0, SupportTextStyles.errorStyle, composer, 0, 3120, 55294);
                            composer.p(true);
                            r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifier, gap));
                            composer.Q(1630399988);
                            // The delete callback is keyed only on the job. It is built from the
                            // job, the value 3 and the pendingDelete holder.
                            boolean deleteChanged = composer.h(splitJob);
                            Object deleteRemembered = composer.G();
                            if (deleteChanged || deleteRemembered == empty) {
                                deleteRemembered = new SupportLinkActions(splitJob, 3, pendingDelete);
                                composer.Z(deleteRemembered);
                            }
                            Function0 onDelete = (Function0) deleteRemembered;
                            composer.p(false);
                            // Delete is enabled only while the controller is idle and the job is
                            // neither queued nor running.
                            ComposeWidgets.ActionButton("Delete", onDelete, null, SupportColors.colorError,
                                    !controller.isBusy() && !status.equals("queued") && !status.equals("running"), false,
                                    composer, 6, 36);
                            composer.p(true);
                        }
                        composer.p(false);
                        // The toggle appears only with more than 6 splits. Its label reads Show
                        // fewer when expanded and Show all followed by the count otherwise, for
                        // example Show all 9.
                        if (splits.size() > 6) {
                            String toggleLabel;
                            if (((Boolean) showAll.getValue()).booleanValue()) {
                                toggleLabel = "Show fewer";
                            }
                            else {
                                toggleLabel = "Show all " + splits.size();
                            }
                            composer.Q(-40414379);
                            Object remembered = composer.G();
                            // The toggle callback is built only when composer.G() returns the
                            // empty marker. It wraps showAll with the value 5, and afterwards the
                            // stored callback is reused.
                            if (remembered == empty) {
                                remembered = new StateUpdateAction(showAll, 5);
                                composer.Z(remembered);
                            }
                            Function0 toggle = (Function0) remembered;
                            composer.p(false);
                            ComposeWidgets.ActionButton(toggleLabel, toggle, null, SupportColors.colorBar, false, false,
                                    composer, 48, 52);
                        }
                    }
                    return unit;
                }
        }
    }
}
