/*
 * Draws one of four recorder panel bodies, chosen by kind. Kind 0 is a no-input notice with Open a
 * file and Close buttons. Kind 1 reviews a finished Take with a waveform, warnings, an auto-trim
 * checkbox and action buttons. Kind 2 edits an AudioClip's name, trim range, normalize and fade
 * settings and offers Play and Stop. Any other kind lists the stems of a RecordingJob. The type of
 * state depends on kind and is cast inside each branch. Every callback is cached through the
 * composer and rebuilt when the controller, take or stem it captures changes. Most action buttons
 * turn off while controller.isBusy() is true.
 */
package app.recorder.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import app.stems.RecordingJob;
import app.stems.StopReason;
import app.stems.Take;
import app.stems.RytmStemController;
import app.stems.UiCallback;
import app.stems.ActionRunnable;
import app.stems.AudioClip;
import app.stems.RecordingUtils;
import app.internal.ComposeOutlines;
import app.internal.FunctionRef;
import app.callbacks.ClearSemanticsLambda;
import app.callbacks.BooleanFunctionRef;
import app.ui.ComposeWidgets;

/** Bodies of the recorder panels; {@code kind} selects which panel is drawn. */
public final class RecorderPanelContent2 implements b4.f_2 {

    /**
     * Selects the branch of c(): 0, 1 and 2 pick their own panels, and every other value,
     * negatives included, falls through to the stem list in the default branch.
     */
    public final int kind;

    /**
     * The object a panel draws from; its type must match kind. Kind 0 casts it to b4.a_2, kind 1
     * to Take, kind 2 to AudioClip, and any other kind to RecordingJob. A mismatch only shows up
     * as a ClassCastException when that branch runs.
     */
    public final Object state;

    /**
     * Supplies the observable values the panels read (autoTrim, midiConnected, sampleName,
     * trimStart, trimEnd, normalizeOn, fadeOn) and isBusy(). It is also the receiver that every
     * method reference and action object built here is bound to.
     */
    public final RytmStemController controller;

    /**
     * Stores the three values as given; nothing checks that state has the type kind will later
     * cast it to.
     */
    public RecorderPanelContent2(Object state, RytmStemController controller, int kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
    }

    /**
     * Runs the branch picked by kind and returns p3.l_2.a from all four branches. scopeArg is
     * never read. composerArg is cast to e0.p_2, and changedArg must be a Number whose int value
     * drives the early-exit test in each branch.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        RytmStemController controller = this.controller;
        // Held in locals so the branches can reuse the same instances. fillWidth sizes the Take
        // background, the clip timing row and the stem rows; modifier is the plain base for the
        // other layouts.
        FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
        p3.l_2 unit = p3.l_2.a;
        q0.l_2 modifier = q0.l_2.a;
        // Marker compared against the cached value from G() to detect a slot that has never been
        // filled, which decides whether a callback object must be created and handed to Z().
        e0.v0_2 empty = e0.l_2.a;
        // Each case casts composerArg and changedArg itself, so the casts happen only in the
        // branch that runs.
        switch (kind) {
            case 0: {
                e0.p_2 $composer = (e0.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // The body is bypassed only when the masked bits equal exactly 16 and x() is true.
                // For example, changed = 16 gives 16 & 0x11 = 16 and can bypass, while changed =
                // 17 gives 17 and changed = 0 gives 0, so both of those always draw.
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    // Opens a row holding a red spacer, a gap and the message. The row must be
                    // closed by p(true) before the button row starts, or the nodes would nest
                    // wrongly.
                    q0.f_2 vertical = q0.b_2.m;
                    r.p0_2 measurePolicyRow = r.o0_2.a(r.j_2.a, vertical, $composer, 48);
                    int compositeKeyHash$iv = $composer.P;
                    e0.m1_2 locals$iv = $composer.m();
                    // The modifier is materialized before T() is called, and the measure policy,
                    // locals, key hash and modifier are then set in that order. The same sequence
                    // is repeated for every row and column in this method.
                    q0.o_2 modifierMaterialize = q0.a_2.c($composer, modifier);
                    o1.l_2 constructor$iv = o1.g_2.b;
                    $composer.T();
                    // When O is true, a new node is created from constructor$iv; otherwise c0() is
                    // called. The setters below run on both paths.
                    if ($composer.O) {
                        $composer.l(constructor$iv);
                    } else {
                        $composer.c0();
                    }
                    o1.f_2 setMeasurePolicy$iv = o1.g_2.e;
                    e0.d_2.P(setMeasurePolicy$iv, $composer, measurePolicyRow);
                    o1.f_2 setLocals$iv = o1.g_2.d;
                    e0.d_2.P(setLocals$iv, $composer, locals$iv);
                    o1.f_2 setCompositeKeyHash$iv = o1.g_2.f;
                    // The key hash is written only when O is true or the value read back through
                    // G() differs from compositeKeyHash$iv, so an unchanged hash is not written
                    // again.
                    if ($composer.O || !c4.i_2.a($composer.G(), compositeKeyHash$iv)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv, $composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
                    }
                    o1.f_2 setModifier$iv = o1.g_2.c;
                    e0.d_2.P(setModifier$iv, $composer, modifierMaterialize);
                    // A 22-wide spacer in the error colour sits at the start of the row, ahead of
                    // the text.
                    ComposeWidgets.ColoredSpacer(SupportColors.colorError, false, 22, null, $composer, 432);
                    float gap = 12;
                    // The same 12 is used both after the spacer and after the row, so the two gaps
                    // stay equal if it is changed.
                    r.c_2.b($composer, androidx.compose.foundation.layout.a_2.q(modifier, gap));
                    x1.f0_2 bodyStyle = SupportTextStyles.bodyStyle;
                    // The message passes r.q0_2.a() as its modifier, unlike the buttons below, and
                    // uses bodyStyle for its text.
                    b0.l0_2.b("No microphone or audio input found. Plug in a USB mic or audio interface with a USB\u2011C OTG cable; it shows up here by itself. Rytm MK1: its USB port carries MIDI only. Patch its Main Out or Headphones into a USB interface to record it.",
                            r.q0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65532);
                    $composer.p(true);
                    r.c_2.b($composer, androidx.compose.foundation.layout.a_2.c(modifier, gap));
                    // The second row spaces its children 8 apart, set through r.g_2, instead of
                    // using explicit spacers as the first row does.
                    r.g_2 spacing = new r.g_2(8);
                    // For kind 0, state is the action object the first button runs; it is passed
                    // straight through without being cached.
                    b4.a_2 openFile = (b4.a_2) state;
                    r.p0_2 measurePolicyRow2 = r.o0_2.a(spacing, vertical, $composer, 6);
                    int compositeKeyHash$iv2 = $composer.P;
                    e0.m1_2 locals$iv2 = $composer.m();
                    q0.o_2 modifierMaterialize2 = q0.a_2.c($composer, modifier);
                    $composer.T();
                    if ($composer.O) {
                        $composer.l(constructor$iv);
                    } else {
                        $composer.c0();
                    }
                    e0.d_2.P(setMeasurePolicy$iv, $composer, measurePolicyRow2);
                    e0.d_2.P(setLocals$iv, $composer, locals$iv2);
                    if ($composer.O || !c4.i_2.a($composer.G(), compositeKeyHash$iv2)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv2, $composer, compositeKeyHash$iv2, setCompositeKeyHash$iv);
                    }
                    e0.d_2.P(setModifier$iv, $composer, modifierMaterialize2);
                    ComposeWidgets.ActionButton("Open a file instead", openFile, null, 0L, false, true, $composer, 196614, 28);
                    // Q(-1484033543) and the p(false) after the cache check form one group. Each
                    // cached callback in this method is wrapped in such a pair with its own fixed
                    // key.
                    $composer.Q(-1484033543);
                    RytmStemController rytmStemController = this.controller;
                    // The cached object from G() is reused unless h(controller) is true or the
                    // slot still holds empty. In that case a fresh reference is built and stored
                    // with Z(), so a new controller never keeps an old receiver.
                    boolean invalid$iv$iv = $composer.h(rytmStemController);
                    Object it$iv$iv = $composer.G();
                    if (invalid$iv$iv || it$iv$iv == empty) {
                        // Builds a reference bound to controller's closeRecorder(), so pressing
                        // Close calls that method on the current controller.
                        FunctionRef functionRef = new FunctionRef(0, rytmStemController, RytmStemController.class, "closeRecorder", "closeRecorder()V", 0, 0, 7);
                        $composer.Z(functionRef);
                        it$iv$iv = functionRef;
                    }
                    c4.g_2 closeRef = (c4.g_2) it$iv$iv;
                    $composer.p(false);
                    // The same cached object is cast to b4.a_2 so ActionButton can take it as the
                    // Close action.
                    ComposeWidgets.ActionButton("Close", (b4.a_2) closeRef, null, 0L, false, true, $composer, 196614, 28);
                    // Closes the button row; the earlier p(true) closed the message row.
                    $composer.p(true);
                }
                return unit;
            }
            case 1: {
                e0.p_2 $composer2 = (e0.p_2) composerArg;
                int $changed2 = ((Number) changedArg).intValue();
                // The Take is cast before the early-exit test, so a wrong state type fails even
                // when the body would be bypassed.
                Take take = (Take) state;
                if (($changed2 & 0x11) == 16 && $composer2.x()) {
                    $composer2.L();
                } else {
                    // The canvas modifier starts from fillWidth, passes through the layout call
                    // with 56, is shaped by u.e_2.b(4), and gets a colorSurface background.
                    q0.o_2 modifierBackground = androidx.compose.foundation.a_2.a(s3.b_2.g(androidx.compose.foundation.layout.a_2.c(fillWidth,
                            56), u.e_2.b(4)), SupportColors.colorSurface, x0.g0_2.a);
                    $composer2.Q(224187441);
                    Object it$iv$iv$iv = $composer2.G();
                    // This cache has no key, so the ClearSemanticsLambda is built once on the
                    // first pass and then reused for the life of this slot.
                    if (it$iv$iv$iv == empty) {
                        it$iv$iv$iv = new ClearSemanticsLambda(11);
                        $composer2.Z(it$iv$iv$iv);
                    }
                    b4.c_2 properties = (b4.c_2) it$iv$iv$iv;
                    $composer2.p(false);
                    // Wrapping the background in ClearAndSetSemanticsElement replaces the canvas's
                    // semantics with whatever the cached properties callback sets.
                    q0.o_2 modifierE = modifierBackground.e(new ClearAndSetSemanticsElement(properties));
                    $composer2.Q(224188028);
                    // The draw callback captures the take, so a different Take makes h(take) true
                    // and a new WaveformCanvasLambda is built. Otherwise the canvas would keep
                    // drawing the old take.
                    boolean invalid$iv$iv3 = $composer2.h(take);
                    Object it$iv$iv$iv2 = $composer2.G();
                    if (invalid$iv$iv3 || it$iv$iv$iv2 == empty) {
                        it$iv$iv$iv2 = new WaveformCanvasLambda(take, 0);
                        $composer2.Z(it$iv$iv$iv2);
                    }
                    b4.c_2 drawWaveform = (b4.c_2) it$iv$iv$iv2;
                    $composer2.p(false);
                    ComposeWidgets.DrawingCanvas(modifierE, drawWaveform, $composer2, 0);
                    float gap = 10;
                    r.c_2.b($composer2, androidx.compose.foundation.layout.a_2.c(modifier, gap));
                    $composer2.Q(224202999);
                    // A stop message appears only when the take stopped for a reason other than
                    // StopReason.USER; the text comes from RecordingUtils.stopMessage with the
                    // take passed along. Its Q/p group is opened and closed whether or not the
                    // text is shown.
                    StopReason stopReason = take.stop;
                    if (stopReason != StopReason.USER) {
                        b0.l0_2.b(RecordingUtils.stopMessage(stopReason, take), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                x1.f0_2.a(SupportTextStyles.errorStyle, SupportColors.colorError, 0L, null, null, 0L, 0L, null, 16777214), $composer2, 0, 0, 65534);
                    }
                    $composer2.p(false);
                    $composer2.Q(224206646);
                    // The clip count is inserted into the text, so clips = 3 shows "Clipped in 3
                    // places. Turn the source down and retake."; zero or negative counts show
                    // nothing.
                    int clips = take.clips;
                    if (clips > 0) {
                        b0.l0_2.b("Clipped in " + clips + " places. Turn the source down and retake.", null, 0L, 0L, 0L,
                                null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle, $composer2, 0, 0, 65534);
                    }
                    $composer2.p(false);
                    $composer2.Q(224210297);
                    // The dropout count leads the text, so dropouts = 2 shows "2 dropouts: the
                    // phone fell behind. Close other apps and retake." It uses errorStyle
                    // recoloured with colorAccent, whereas the clip warning keeps errorStyle as
                    // is.
                    int dropouts = take.dropouts;
                    if (dropouts > 0) {
                        b0.l0_2.b(dropouts + " dropouts: the phone fell behind. Close other apps and retake.", null, 0L,
                                0L, 0L, null, 0L, 0, false, 0, 0,
                                x1.f0_2.a(SupportTextStyles.errorStyle, SupportColors.colorAccent, 0L, null, null, 0L, 0L, null, 16777214), $composer2, 0, 0, 65534);
                    }
                    $composer2.p(false);
                    r.c_2.b($composer2, androidx.compose.foundation.layout.a_2.c(modifier, gap));
                    RytmStemController rytmStemController2 = this.controller;
                    // The checkbox shows the controller's current autoTrim value, cast to Boolean
                    // and unboxed.
                    boolean zBooleanValue = (Boolean) rytmStemController2.autoTrim.getValue();
                    $composer2.Q(224217217);
                    boolean invalid$iv$iv4 = $composer2.h(rytmStemController2);
                    Object it$iv$iv$iv3 = $composer2.G();
                    if (invalid$iv$iv4 || it$iv$iv$iv3 == empty) {
                        // A one-argument reference to setAutoTrimPref(boolean) on this controller;
                        // toggling the checkbox passes the new state to it.
                        it$iv$iv$iv3 = new BooleanFunctionRef(1, rytmStemController2, RytmStemController.class, "setAutoTrimPref", "setAutoTrimPref(Z)V", 0, 0, 2);
                        $composer2.Z(it$iv$iv$iv3);
                    }
                    c4.g_2 autoTrimRef = (c4.g_2) it$iv$iv$iv3;
                    $composer2.p(false);
                    ComposeWidgets.CheckboxWithLabel("Auto\u2011trim", zBooleanValue, (b4.c_2) autoTrimRef, null, false, $composer2, 6, 24);
                    r.c_2.b($composer2, androidx.compose.foundation.layout.a_2.c(modifier, 12));
                    // This row uses q0.b_2.n for vertical alignment, while the rows above and
                    // below use q0.b_2.m.
                    q0.f_2 vertical2 = q0.b_2.n;
                    r.p0_2 measurePolicyRow3 = r.o0_2.a(r.j_2.a, vertical2, $composer2, 48);
                    int compositeKeyHash$iv3 = $composer2.P;
                    e0.m1_2 locals$iv3 = $composer2.m();
                    q0.o_2 modifierMaterialize3 = q0.a_2.c($composer2, modifier);
                    o1.l_2 constructor$iv3 = o1.g_2.b;
                    $composer2.T();
                    if ($composer2.O) {
                        $composer2.l(constructor$iv3);
                    } else {
                        $composer2.c0();
                    }
                    o1.f_2 setMeasurePolicy$iv2 = o1.g_2.e;
                    e0.d_2.P(setMeasurePolicy$iv2, $composer2, measurePolicyRow3);
                    o1.f_2 setLocals$iv2 = o1.g_2.d;
                    e0.d_2.P(setLocals$iv2, $composer2, locals$iv3);
                    o1.f_2 setCompositeKeyHash$iv2 = o1.g_2.f;
                    if ($composer2.O || !c4.i_2.a($composer2.G(), compositeKeyHash$iv3)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv3, $composer2, compositeKeyHash$iv3, setCompositeKeyHash$iv2);
                    }
                    o1.f_2 setModifier$iv2 = o1.g_2.c;
                    e0.d_2.P(setModifier$iv2, $composer2, modifierMaterialize3);
                    long accentColor = SupportColors.colorAccent;
                    // Chop is enabled only while the controller is not busy. The value is read
                    // once per pass, so it updates when the panel is drawn again.
                    boolean enabled = !rytmStemController2.isBusy();
                    $composer2.Q(-259073794);
                    // The key is combined with | rather than ||, so both h calls run on every
                    // pass. A new controller or a new take each forces a new action.
                    boolean invalid$iv$iv5 = $composer2.h(rytmStemController2) | $composer2.h(take);
                    Object it$iv$iv$iv4 = $composer2.G();
                    if (invalid$iv$iv5 || it$iv$iv$iv4 == empty) {
                        // ClipActionLambda takes controller, take and an index: 0 for Chop, 1 for
                        // Listen, 2 for Save, 3 for Share and 4 for Split, matching the buttons it
                        // is passed to.
                        it$iv$iv$iv4 = new ClipActionLambda(rytmStemController2, take, 0);
                        $composer2.Z(it$iv$iv$iv4);
                    }
                    b4.a_2 chopAction = (b4.a_2) it$iv$iv$iv4;
                    $composer2.p(false);
                    ComposeWidgets.PressableButton("Chop it", chopAction, null, accentColor, 0L, enabled, true, $composer2, 1572870, 20);
                    float smallGap = 8;
                    r.c_2.b($composer2, androidx.compose.foundation.layout.a_2.q(modifier, smallGap));
                    // While midiConnected is true, a Stop button bound to stopListen() replaces
                    // Listen. Each branch opens its own outer group key, so the two layouts keep
                    // separate slots, and each branch closes both of its groups with two p(false)
                    // calls.
                    if ((Boolean) rytmStemController2.midiConnected.getValue()) {
                        $composer2.Q(-259069329);
                        $composer2.Q(-259068741);
                        boolean invalid$iv$iv6 = $composer2.h(rytmStemController2);
                        Object it$iv$iv$iv5 = $composer2.G();
                        if (invalid$iv$iv6 || it$iv$iv$iv5 == empty) {
                            it$iv$iv$iv5 = new FunctionRef(0, rytmStemController2, RytmStemController.class, "stopListen", "stopListen()V", 0, 0, 8);
                            $composer2.Z(it$iv$iv$iv5);
                        }
                        c4.g_2 stopRef = (c4.g_2) it$iv$iv$iv5;
                        $composer2.p(false);
                        // Stop passes no isBusy() check, so it stays pressable while the
                        // controller is busy, unlike Listen.
                        ComposeWidgets.ActionButton("Stop", (b4.a_2) stopRef, null, SupportColors.colorError, false, true, $composer2, 196614, 20);
                        $composer2.p(false);
                    } else {
                        $composer2.Q(558869033);
                        boolean enabled2 = !rytmStemController2.isBusy();
                        $composer2.Q(-259065983);
                        boolean invalid$iv$iv7 = $composer2.h(rytmStemController2) | $composer2.h(take);
                        Object it$iv$iv$iv6 = $composer2.G();
                        if (invalid$iv$iv7 || it$iv$iv$iv6 == empty) {
                            it$iv$iv$iv6 = new ClipActionLambda(rytmStemController2, take, 1);
                            $composer2.Z(it$iv$iv$iv6);
                        }
                        b4.a_2 listenAction = (b4.a_2) it$iv$iv$iv6;
                        $composer2.p(false);
                        // Listen is disabled while the controller is busy and rebuilds its action
                        // when either the controller or the take changes.
                        ComposeWidgets.ActionButton("Listen", listenAction, null, 0L, enabled2, true, $composer2, 196614, 12);
                        $composer2.p(false);
                    }
                    // Closes the Chop and Listen/Stop row before the Save/Share/Split row opens.
                    $composer2.p(true);
                    r.c_2.b($composer2, androidx.compose.foundation.layout.a_2.c(modifier, smallGap));
                    // The last row spaces its three buttons 8 apart through r.g_2, and all three
                    // use colorBar.
                    r.p0_2 measurePolicyRow4 = r.o0_2.a(new r.g_2(smallGap), q0.b_2.m, $composer2, 6);
                    int compositeKeyHash$iv4 = $composer2.P;
                    e0.m1_2 locals$iv4 = $composer2.m();
                    q0.o_2 modifierMaterialize4 = q0.a_2.c($composer2, modifier);
                    $composer2.T();
                    if ($composer2.O) {
                        $composer2.l(constructor$iv3);
                    } else {
                        $composer2.c0();
                    }
                    e0.d_2.P(setMeasurePolicy$iv2, $composer2, measurePolicyRow4);
                    e0.d_2.P(setLocals$iv2, $composer2, locals$iv4);
                    if ($composer2.O || !c4.i_2.a($composer2.G(), compositeKeyHash$iv4)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv4, $composer2, compositeKeyHash$iv4, setCompositeKeyHash$iv2);
                    }
                    e0.d_2.P(setModifier$iv2, $composer2, modifierMaterialize4);
                    long colorBar = SupportColors.colorBar;
                    // Each of Save, Share and Split calls isBusy() for itself, so a change between
                    // calls could leave them with different enabled states within one pass.
                    boolean enabled3 = !rytmStemController2.isBusy();
                    $composer2.Q(-259059553);
                    boolean invalid$iv$iv8 = $composer2.h(rytmStemController2) | $composer2.h(take);
                    Object it$iv$iv$iv7 = $composer2.G();
                    if (invalid$iv$iv8 || it$iv$iv$iv7 == empty) {
                        it$iv$iv$iv7 = new ClipActionLambda(rytmStemController2, take, 2);
                        $composer2.Z(it$iv$iv$iv7);
                    }
                    b4.a_2 saveAction = (b4.a_2) it$iv$iv$iv7;
                    $composer2.p(false);
                    // Save runs ClipActionLambda index 2, Share index 3 and Split index 4, each
                    // rebuilt when the controller or the take changes.
                    ComposeWidgets.ActionButton("Save", saveAction, null, colorBar, enabled3, true, $composer2, 196614, 4);
                    boolean enabled4 = !rytmStemController2.isBusy();
                    $composer2.Q(-259056256);
                    boolean invalid$iv$iv9 = $composer2.h(rytmStemController2) | $composer2.h(take);
                    Object it$iv$iv$iv8 = $composer2.G();
                    if (invalid$iv$iv9 || it$iv$iv$iv8 == empty) {
                        it$iv$iv$iv8 = new ClipActionLambda(rytmStemController2, take, 3);
                        $composer2.Z(it$iv$iv$iv8);
                    }
                    b4.a_2 shareAction = (b4.a_2) it$iv$iv$iv8;
                    $composer2.p(false);
                    ComposeWidgets.ActionButton("Share", shareAction, null, colorBar, enabled4, true, $composer2, 196614, 4);
                    boolean enabled5 = !rytmStemController2.isBusy();
                    $composer2.Q(-259052928);
                    boolean invalid$iv$iv10 = $composer2.h(rytmStemController2) | $composer2.h(take);
                    Object it$iv$iv$iv9 = $composer2.G();
                    if (invalid$iv$iv10 || it$iv$iv$iv9 == empty) {
                        it$iv$iv$iv9 = new ClipActionLambda(rytmStemController2, take, 4);
                        $composer2.Z(it$iv$iv$iv9);
                    }
                    b4.a_2 splitAction = (b4.a_2) it$iv$iv$iv9;
                    $composer2.p(false);
                    ComposeWidgets.ActionButton("Split", splitAction, null, colorBar, enabled5, true, $composer2, 196614, 4);
                    // Closes the last button row of the Take panel.
                    $composer2.p(true);
                }
                return unit;
            }
            case 2: {
                e0.p_2 $composer3 = (e0.p_2) composerArg;
                int $changed3 = ((Number) changedArg).intValue();
                // For kind 2, state is the AudioClip being edited; the trim fractions come from
                // the controller, not from the clip.
                AudioClip audioClip = (AudioClip) state;
                e0.e1_2 trimEnd = controller.trimEnd;
                e0.e1_2 trimStart = controller.trimStart;
                if (($changed3 & 0x11) == 16 && $composer3.x()) {
                    $composer3.L();
                } else {
                    // The name field shows sampleName, and each edit goes to UiCallback with
                    // selector 11, bound to this controller.
                    String sampleName = (String) controller.sampleName.getValue();
                    $composer3.Q(360268493);
                    boolean invalid$iv$iv11 = $composer3.h(controller);
                    Object it$iv$iv$iv10 = $composer3.G();
                    if (invalid$iv$iv11 || it$iv$iv$iv10 == empty) {
                        it$iv$iv$iv10 = new UiCallback(controller, 11);
                        $composer3.Z(it$iv$iv$iv10);
                    }
                    b4.c_2 onNameChange = (b4.c_2) it$iv$iv$iv10;
                    $composer3.p(false);
                    ComposeWidgets.TextFieldWithLabel("Name on Rytm", sampleName, onNameChange, null, false, $composer3, 6, 24);
                    float sectionGap = 14;
                    r.c_2.b($composer3, androidx.compose.foundation.layout.a_2.c(modifier, sectionGap));
                    // trimStart.h() and trimEnd.h() are read here for the waveform and read again
                    // below for the readouts. The values are not cached in between.
                    float floatValue = trimStart.h();
                    float floatValue2 = trimEnd.h();
                    $composer3.Q(360272045);
                    boolean invalid$iv$iv12 = $composer3.h(controller);
                    Object it$iv$iv$iv11 = $composer3.G();
                    if (invalid$iv$iv12 || it$iv$iv$iv11 == empty) {
                        // One TrimRangeCallback on the controller receives the trim changes from
                        // the waveform; it is rebuilt only when h(controller) is true.
                        it$iv$iv$iv11 = new TrimRangeCallback(controller);
                        $composer3.Z(it$iv$iv$iv11);
                    }
                    b4.e_2 onTrimChange = (b4.e_2) it$iv$iv$iv11;
                    $composer3.p(false);
                    // showWaveform gets the clip, both trim fractions and the change callback, so
                    // the waveform and the readouts below draw from the same trim state.
                    RecorderPanelContentHelpers.showWaveform(audioClip, floatValue, floatValue2, onTrimChange, $composer3, 8);
                    r.c_2.b($composer3, androidx.compose.foundation.layout.a_2.c(modifier, 12));
                    // The span is end minus start, taken as fractions of the clip. For example,
                    // start 0.25 and end 0.75 give 0.5, and a 4-second clip then gives dDuration =
                    // 2.0. If end is below start, the span and length are negative.
                    double trimSpan = trimEnd.h() - trimStart.h();
                    double dDuration = audioClip.duration() * trimSpan;
                    r.b_2 horizontal = r.j_2.a;
                    q0.f_2 vertical3 = q0.b_2.m;
                    r.p0_2 measurePolicyRow5 = r.o0_2.a(horizontal, vertical3, $composer3, 0);
                    int compositeKeyHash$iv5 = $composer3.P;
                    e0.m1_2 locals$iv5 = $composer3.m();
                    // This readout row uses fillWidth, so its four labelled values spread across
                    // the full width.
                    q0.o_2 modifierMaterialize5 = q0.a_2.c($composer3, fillWidth);
                    o1.l_2 constructor$iv5 = o1.g_2.b;
                    $composer3.T();
                    if ($composer3.O) {
                        $composer3.l(constructor$iv5);
                    } else {
                        $composer3.c0();
                    }
                    o1.f_2 setMeasurePolicy$iv3 = o1.g_2.e;
                    e0.d_2.P(setMeasurePolicy$iv3, $composer3, measurePolicyRow5);
                    o1.f_2 setLocals$iv3 = o1.g_2.d;
                    e0.d_2.P(setLocals$iv3, $composer3, locals$iv5);
                    o1.f_2 setCompositeKeyHash$iv3 = o1.g_2.f;
                    if ($composer3.O || !c4.i_2.a($composer3.G(), compositeKeyHash$iv5)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv5, $composer3, compositeKeyHash$iv5, setCompositeKeyHash$iv3);
                    }
                    o1.f_2 setModifier$iv3 = o1.g_2.c;
                    e0.d_2.P(setModifier$iv3, $composer3, modifierMaterialize5);
                    // Start shows duration times the start fraction to three decimals: 4 seconds ×
                    // 0.25 gives "1.000". String.format here uses the default locale, so the
                    // decimal separator follows the device.
                    Object[] objArr = new Object[1];
                    double startFraction = trimStart.h();
                    objArr[0] = audioClip.duration() * startFraction;
                    RecorderPanelContentHelpers.LabeledValue("Start", String.format("%.3f", Arrays.copyOf(objArr, 1)), r.q0_2.a(), $composer3, 6);
                    Object[] objArr2 = new Object[1];
                    float endFraction = trimEnd.h();
                    // End uses the same formula with the end fraction, so 4 seconds × 0.75 shows
                    // "3.000".
                    objArr2[0] = audioClip.duration() * endFraction;
                    RecorderPanelContentHelpers.LabeledValue("End", String.format("%.3f", Arrays.copyOf(objArr2, 1)), r.q0_2.a(), $composer3, 6);
                    // Length formats the trimmed span to two decimals with an s suffix, so
                    // dDuration = 2.0 shows "2.00s".
                    RecorderPanelContentHelpers.LabeledValue("Length", String.format("%.2fs", Arrays.copyOf(new Object[]{Double.valueOf(dDuration)}, 1)),
                            r.q0_2.a(), $composer3, 6);
                    // Size multiplies the trimmed length by 96 and rounds to whole numbers with a
                    // K suffix: 2.0 × 96 = 192 gives "192K", and 1.5 gives "144K".
                    RecorderPanelContentHelpers.LabeledValue("Size", String.format("%.0fK", Arrays.copyOf(new Object[]{Double.valueOf(dDuration * 96)}, 1)),
                            r.q0_2.a(), $composer3, 6);
                    $composer3.p(true);
                    r.c_2.b($composer3, androidx.compose.foundation.layout.a_2.c(modifier, sectionGap));
                    float smallGap = 8;
                    r.p0_2 measurePolicyRow6 = r.o0_2.a(new r.g_2(smallGap), vertical3, $composer3, 6);
                    int compositeKeyHash$iv6 = $composer3.P;
                    e0.m1_2 locals$iv6 = $composer3.m();
                    q0.o_2 modifierMaterialize6 = q0.a_2.c($composer3, modifier);
                    $composer3.T();
                    if ($composer3.O) {
                        $composer3.l(constructor$iv5);
                    } else {
                        $composer3.c0();
                    }
                    e0.d_2.P(setMeasurePolicy$iv3, $composer3, measurePolicyRow6);
                    e0.d_2.P(setLocals$iv3, $composer3, locals$iv6);
                    if ($composer3.O || !c4.i_2.a($composer3.G(), compositeKeyHash$iv6)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv6, $composer3, compositeKeyHash$iv6, setCompositeKeyHash$iv3);
                    }
                    e0.d_2.P(setModifier$iv3, $composer3, modifierMaterialize6);
                    // Normalize and Fades each show their controller flag and report changes
                    // through UiCallback, with selectors 12 and 13 respectively.
                    boolean zBooleanValue3 = (Boolean) controller.normalizeOn.getValue();
                    $composer3.Q(-574870147);
                    boolean invalid$iv$iv13 = $composer3.h(controller);
                    Object it$iv$iv$iv12 = $composer3.G();
                    if (invalid$iv$iv13 || it$iv$iv$iv12 == empty) {
                        it$iv$iv$iv12 = new UiCallback(controller, 12);
                        $composer3.Z(it$iv$iv$iv12);
                    }
                    b4.c_2 onNormalizeChange = (b4.c_2) it$iv$iv$iv12;
                    $composer3.p(false);
                    ComposeWidgets.CheckboxWithLabel("Normalize", zBooleanValue3, onNormalizeChange, null, false, $composer3, 6, 24);
                    boolean zBooleanValue4 = (Boolean) controller.fadeOn.getValue();
                    $composer3.Q(-574868199);
                    boolean invalid$iv$iv14 = $composer3.h(controller);
                    Object it$iv$iv$iv13 = $composer3.G();
                    if (invalid$iv$iv14 || it$iv$iv$iv13 == empty) {
                        it$iv$iv$iv13 = new UiCallback(controller, 13);
                        $composer3.Z(it$iv$iv$iv13);
                    }
                    b4.c_2 onFadeChange = (b4.c_2) it$iv$iv$iv13;
                    $composer3.p(false);
                    ComposeWidgets.CheckboxWithLabel("Fades", zBooleanValue4, onFadeChange, null, false, $composer3, 6, 24);
                    $composer3.p(true);
                    r.c_2.b($composer3, androidx.compose.foundation.layout.a_2.c(modifier, 16));
                    // The Play/Stop row uses q0.b_2.n alignment, like the auto-trim row in the
                    // Take panel.
                    r.p0_2 measurePolicyRow7 = r.o0_2.a(horizontal, q0.b_2.n, $composer3, 48);
                    int compositeKeyHash$iv7 = $composer3.P;
                    e0.m1_2 locals$iv7 = $composer3.m();
                    q0.o_2 modifierMaterialize7 = q0.a_2.c($composer3, modifier);
                    $composer3.T();
                    if ($composer3.O) {
                        $composer3.l(constructor$iv5);
                    } else {
                        $composer3.c0();
                    }
                    e0.d_2.P(setMeasurePolicy$iv3, $composer3, measurePolicyRow7);
                    e0.d_2.P(setLocals$iv3, $composer3, locals$iv7);
                    if ($composer3.O || !c4.i_2.a($composer3.G(), compositeKeyHash$iv7)) {
                        ComposeOutlines.setCompositeKey(compositeKeyHash$iv7, $composer3, compositeKeyHash$iv7, setCompositeKeyHash$iv3);
                    }
                    e0.d_2.P(setModifier$iv3, $composer3, modifierMaterialize7);
                    long colorTitle = SupportColors.colorTitle;
                    $composer3.Q(-574862927);
                    boolean invalid$iv$iv15 = $composer3.h(controller);
                    Object it$iv$iv$iv14 = $composer3.G();
                    if (invalid$iv$iv15 || it$iv$iv$iv14 == empty) {
                        // Play runs an ActionRunnable bound to the controller with selector 8; the
                        // runnable is rebuilt when h(controller) is true.
                        it$iv$iv$iv14 = new ActionRunnable(controller, 8);
                        $composer3.Z(it$iv$iv$iv14);
                    }
                    b4.a_2 playAction = (b4.a_2) it$iv$iv$iv14;
                    $composer3.p(false);
                    ComposeWidgets.PressableButton("Play", playAction, null, colorTitle, 0L, false, true, $composer3, 1572870, 52);
                    r.c_2.b($composer3, androidx.compose.foundation.layout.a_2.q(modifier, smallGap));
                    $composer3.Q(-574855336);
                    Object it$iv$iv$iv15 = $composer3.G();
                    // The Stop action has no key, so a single RefreshAction is created on the
                    // first pass and reused from then on.
                    if (it$iv$iv$iv15 == empty) {
                        it$iv$iv$iv15 = new RefreshAction();
                        $composer3.Z(it$iv$iv$iv15);
                    }
                    b4.a_2 stopAction = (b4.a_2) it$iv$iv$iv15;
                    $composer3.p(false);
                    // Stop passes 54 and 60 for its two trailing ints, not the 196614 and 28 the
                    // other buttons use.
                    ComposeWidgets.ActionButton("Stop", stopAction, null, 0L, false, false, $composer3, 54, 60);
                    $composer3.p(true);
                }
                return unit;
            }
            default: {
                e0.p_2 $composer4 = (e0.p_2) composerArg;
                int $changed4 = ((Number) changedArg).intValue();
                if (($changed4 & 0x11) == 16 && $composer4.x()) {
                    $composer4.L();
                } else {
                    // Draws one block per entry in the job's stems list, in iteration order; an
                    // empty list draws nothing.
                    Iterator iterator = ((RecordingJob) state).stems.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative if the counter wraps past
                        // Integer.MAX_VALUE. Then q3.l_2.l0() is called and the loop throws
                        // instead of continuing.
                        if (index < 0) {
                            q3.l_2.l0();
                            throw null;
                        }
                        // Each stem entry is cast to String; a non-string entry throws
                        // ClassCastException.
                        String stem = (String) item;
                        $composer4.Q(502670213);
                        // A thin divider, one unit tall and drawn in colorOnSurface at half alpha,
                        // is placed only before stems after the first. Three stems therefore get
                        // two dividers, all between rows.
                        if (index > 0) {
                            r.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c(fillWidth,
                                    1), x0.s_2.b(SupportColors.colorOnSurface, 0.5F), x0.g0_2.a), $composer4, 0);
                        }
                        $composer4.p(false);
                        // Each stem block is a column holding a header row and a button row, built
                        // on a padded fillWidth modifier.
                        q0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, 0.0F, 7, 1);
                        r.v_2 columnMeasurePolicy = r.t_2.a(r.j_2.c, q0.b_2.p, $composer4, 0);
                        int compositeKeyHash$iv8 = $composer4.P;
                        e0.m1_2 locals$iv8 = $composer4.m();
                        q0.o_2 modifierMaterialize8 = q0.a_2.c($composer4, paddedModifier);
                        o1.l_2 constructor$iv8 = o1.g_2.b;
                        $composer4.T();
                        if ($composer4.O) {
                            $composer4.l(constructor$iv8);
                        } else {
                            $composer4.c0();
                        }
                        o1.f_2 setMeasurePolicy$iv4 = o1.g_2.e;
                        e0.d_2.P(setMeasurePolicy$iv4, $composer4, columnMeasurePolicy);
                        o1.f_2 setLocals$iv4 = o1.g_2.d;
                        e0.d_2.P(setLocals$iv4, $composer4, locals$iv8);
                        o1.f_2 setCompositeKeyHash$iv4 = o1.g_2.f;
                        if ($composer4.O || !c4.i_2.a($composer4.G(), compositeKeyHash$iv8)) {
                            ComposeOutlines.setCompositeKey(compositeKeyHash$iv8, $composer4, compositeKeyHash$iv8, setCompositeKeyHash$iv4);
                        }
                        o1.f_2 setModifier$iv4 = o1.g_2.c;
                        e0.d_2.P(setModifier$iv4, $composer4, modifierMaterialize8);
                        q0.f_2 vertical4 = q0.b_2.n;
                        // The header row holds the coloured marker, the stem title and the Play
                        // and Chop buttons.
                        r.p0_2 measurePolicyRow8 = r.o0_2.a(r.j_2.a, vertical4, $composer4, 48);
                        int compositeKeyHash$iv9 = $composer4.P;
                        e0.m1_2 locals$iv9 = $composer4.m();
                        q0.o_2 modifierMaterialize9 = q0.a_2.c($composer4, fillWidth);
                        $composer4.T();
                        if ($composer4.O) {
                            $composer4.l(constructor$iv8);
                        } else {
                            $composer4.c0();
                        }
                        e0.d_2.P(setMeasurePolicy$iv4, $composer4, measurePolicyRow8);
                        e0.d_2.P(setLocals$iv4, $composer4, locals$iv9);
                        if ($composer4.O || !c4.i_2.a($composer4.G(), compositeKeyHash$iv9)) {
                            ComposeOutlines.setCompositeKey(compositeKeyHash$iv9, $composer4, compositeKeyHash$iv9, setCompositeKeyHash$iv4);
                        }
                        e0.d_2.P(setModifier$iv4, $composer4, modifierMaterialize9);
                        // Drums red, bass accent, vocals bar colour, anything else grey.
                        ComposeWidgets.ColoredSpacer(!k4.j_2.Y(stem, "drum") && !ComposeWidgets.setOf(new String[]{"kick", "snare", "toms", "hh", "ride",
                                "crash"}).contains(stem)
                                ? stem.equals("bass") ? SupportColors.colorAccent : stem.startsWith("vocal") ? SupportColors.colorBar : x0.g0_2.d(4290356978L)
                                : SupportColors.colorError, true, 20, null, $composer4, 432);
                        // A 12 gap separates the colour marker from the stem title.
                        r.c_2.b($composer4, androidx.compose.foundation.layout.a_2.q(modifier, 12));
                        // Underscores become spaces before upper-casing, so "lead_vocal" shows as
                        // "LEAD VOCAL". Locale.ROOT keeps case mapping the same on every device
                        // locale.
                        String strReplace = stem.replace('_', ' ');
                        String strUpperCase = strReplace.toUpperCase(Locale.ROOT);
                        // The title copies titleStyle with size 19 through ComposeWidgets.toSp and
                        // leaves its other fields as they are.
                        x1.f0_2 titleStyle = x1.f0_2.a(SupportTextStyles.titleStyle, 0L, ComposeWidgets.toSp(19), null, null, 0L, 0L, null, 16777213);
                        b0.l0_2.b(strUpperCase, r.q0_2.a(), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer4, 0, 3120, 55292);
                        $composer4.Q(591507033);
                        // Stem callbacks are keyed on both h(controller) and f(stem). Because the
                        // loop reuses one call site for every stem, each row needs its own stem
                        // captured.
                        boolean invalid$iv$iv16 = $composer4.h(controller) | $composer4.f(stem);
                        Object it$iv$iv$iv16 = $composer4.G();
                        if (invalid$iv$iv16 || it$iv$iv$iv16 == empty) {
                            // TakeAction takes controller, stem and an index: 1 for Play, 2 for
                            // Chop, 3 for Save and 4 for Share, matching the buttons that receive
                            // them.
                            it$iv$iv$iv16 = new TakeAction(controller, stem, 1);
                            $composer4.Z(it$iv$iv$iv16);
                        }
                        b4.a_2 playAction = (b4.a_2) it$iv$iv$iv16;
                        $composer4.p(false);
                        // Play and Chop in the header are disabled while controller.isBusy() is
                        // true; Chop is tinted colorAccent.
                        ComposeWidgets.ActionButton("Play", playAction, null, 0L, !controller.isBusy(), false, $composer4, 6, 44);
                        float gap = 6;
                        r.c_2.b($composer4, androidx.compose.foundation.layout.a_2.q(modifier, gap));
                        $composer4.Q(591512362);
                        boolean invalid$iv$iv17 = $composer4.h(controller) | $composer4.f(stem);
                        Object it$iv$iv$iv17 = $composer4.G();
                        if (invalid$iv$iv17 || it$iv$iv$iv17 == empty) {
                            it$iv$iv$iv17 = new TakeAction(controller, stem, 2);
                            $composer4.Z(it$iv$iv$iv17);
                        }
                        b4.a_2 chopAction = (b4.a_2) it$iv$iv$iv17;
                        $composer4.p(false);
                        ComposeWidgets.ActionButton("Chop", chopAction, null, SupportColors.colorAccent, !controller.isBusy(), false, $composer4, 6, 36);
                        // Closes the header row; the Save/Share row opens next inside the same
                        // column.
                        $composer4.p(true);
                        r.c_2.b($composer4, androidx.compose.foundation.layout.a_2.c(modifier, gap));
                        // The Save/Share row uses r.j_2.b as its horizontal arrangement, unlike
                        // the other rows, which use r.j_2.a.
                        r.p0_2 measurePolicyRow9 = r.o0_2.a(r.j_2.b, q0.b_2.m, $composer4, 6);
                        int compositeKeyHash$iv10 = $composer4.P;
                        e0.m1_2 locals$iv10 = $composer4.m();
                        q0.o_2 modifierMaterialize10 = q0.a_2.c($composer4, fillWidth);
                        $composer4.T();
                        if ($composer4.O) {
                            $composer4.l(constructor$iv8);
                        } else {
                            $composer4.c0();
                        }
                        e0.d_2.P(setMeasurePolicy$iv4, $composer4, measurePolicyRow9);
                        e0.d_2.P(setLocals$iv4, $composer4, locals$iv10);
                        if ($composer4.O || !c4.i_2.a($composer4.G(), compositeKeyHash$iv10)) {
                            ComposeOutlines.setCompositeKey(compositeKeyHash$iv10, $composer4, compositeKeyHash$iv10, setCompositeKeyHash$iv4);
                        }
                        e0.d_2.P(setModifier$iv4, $composer4, modifierMaterialize10);
                        $composer4.Q(591521211);
                        boolean invalid$iv$iv18 = $composer4.h(controller) | $composer4.f(stem);
                        Object it$iv$iv$iv18 = $composer4.G();
                        if (invalid$iv$iv18 || it$iv$iv$iv18 == empty) {
                            it$iv$iv$iv18 = new TakeAction(controller, stem, 3);
                            $composer4.Z(it$iv$iv$iv18);
                        }
                        b4.a_2 saveAction = (b4.a_2) it$iv$iv$iv18;
                        $composer4.p(false);
                        long colorBar2 = SupportColors.colorBar;
                        // Save and Share both use colorBar2 and share the busy check with the
                        // header buttons.
                        ComposeWidgets.ActionButton("Save", saveAction, null, colorBar2, !controller.isBusy(), false, $composer4, 6, 36);
                        r.c_2.b($composer4, androidx.compose.foundation.layout.a_2.q(modifier, gap));
                        $composer4.Q(591526172);
                        boolean invalid$iv$iv19 = $composer4.h(controller) | $composer4.f(stem);
                        Object it$iv$iv$iv19 = $composer4.G();
                        if (invalid$iv$iv19 || it$iv$iv$iv19 == empty) {
                            it$iv$iv$iv19 = new TakeAction(controller, stem, 4);
                            $composer4.Z(it$iv$iv$iv19);
                        }
                        b4.a_2 shareAction = (b4.a_2) it$iv$iv$iv19;
                        $composer4.p(false);
                        ComposeWidgets.ActionButton("Share", shareAction, null, colorBar2, !controller.isBusy(), false, $composer4, 6, 36);
                        // The first p(true) closes the Save/Share row, and the second closes the
                        // stem's column, so both must stay paired with the openings above.
                        $composer4.p(true);
                        $composer4.p(true);
                        // Advances the index for the next pass, which decides whether the next
                        // stem gets a divider and keeps the overflow guard meaningful.
                        index = nextIndex;
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds the clip editor directly: kind is fixed at 2 and state holds the clip, so branch 2
     * gets the AudioClip it casts to.
     */
    public RecorderPanelContent2(RytmStemController controller, AudioClip clip) {
        kind = 2;
        this.controller = controller;
        state = clip;
    }
}
