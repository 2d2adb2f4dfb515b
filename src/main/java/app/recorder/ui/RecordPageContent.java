/*
 * Builds the record page body from the controller's sample state. With no sample it shows a
 * placeholder, an explanation, and Record and Open buttons that run the callbacks given at
 * construction, both disabled while the controller is busy. With a sample it shows a titled Sample
 * section, then a Save and Share row. Below that it shows either a prompt to go to the Rytm, when
 * getConnection() is null, or a Send button labelled with the target path. The Save, Share, Go and
 * Send handlers are ActionRunnables with codes 4 to 7, each remembered against the controller.
 */
package app.recorder.ui;

import app.stems.ActionRunnable;
import app.stems.AudioClip;
import app.stems.RytmStemController;
import app.ui.ComposeWidgets;

public final class RecordPageContent implements b4.f_2 {
    public final RytmStemController state;
    /**
     * Both callbacks are handed straight to the buttons and to ButtonRowLambda; they are not
     * remembered here.
     */
    public final b4.a_2 onRecord;
    public final b4.a_2 onOpenAv;

    public RecordPageContent(RytmStemController state, b4.a_2 onRecord, b4.a_2 onOpenAv) {
        this.state = state;
        this.onRecord = onRecord;
        this.onOpenAv = onOpenAv;
    }

    @Override
    public final Object c(Object scopeObj, Object composerObj, Object changedObj) {
        r.w_2 pageScope = (r.w_2) scopeObj;
        e0.p_2 composer = (e0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        c4.i_2.e(pageScope, "$this$Page");
        // The whole body is skipped, with only composer.L() running, when the change flags equal
        // 16 and composer.x() holds.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            RytmStemController state = this.state;
            AudioClip sample = (AudioClip) state.sample.getValue();
            // Each branch closes this group with p(false): the empty branch after its buttons, the
            // sample branch right away.
            composer.Q(-114374589);
            if (sample == null) {
                RecorderScreens.showWaveformPlaceholder(0, composer);
                b0.l0_2.b("Record from the phone mic or a USB mic or audio interface, or open any audio or video: MP3, WAV, M4A, FLAC, screen recordings, voice memos. It comes out 48 kHz, 16\u2011bit mono, the Rytm's native format.",
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer, 6, 0, 65534);
                long recordColor = SupportColors.colorError;
                // Record and Open share the same isBusy() condition, so they turn on and off
                // together.
                boolean recordEnabled = !state.isBusy();
                ComposeWidgets.PressableButton("Record", this.onRecord, null, recordColor, 0L, recordEnabled, false, composer, 6, 84);
                boolean openEnabled = !state.isBusy();
                ComposeWidgets.PressableButton("Open audio or video", this.onOpenAv, null, 0L, 0L, openEnabled, false, composer, 6, 92);
                composer.p(false);
            } else {
                composer.p(false);
                long accentColor = SupportColors.colorAccent;
                b4.a_2 onOpenAv = this.onOpenAv;
                b4.a_2 onRecord = this.onRecord;
                // Both slots are wrapped by m0.g_2.b with a fixed key; ButtonRowLambda with code 2
                // receives the controller and both callbacks.
                ComposeWidgets.TitledRow("Sample", "48k mono", null, accentColor, m0.g_2.b(-1876801221, new ButtonRowLambda(state, onRecord, onOpenAv, 2), composer),
                        m0.g_2.b(-1630386294, new RecorderPanelContent2(state, sample), composer), composer, 221238, 4);
                q0.f_2 vertical = q0.b_2.n;
                r.b_2 horizontal = r.j_2.a;
                r.p0_2 rowPolicy = r.o0_2.a(horizontal, vertical, composer, 48);
                int keyHash = composer.P;
                e0.m1_2 locals = composer.m();
                q0.l_2 modifier = q0.l_2.a;
                q0.o_2 materialized = q0.a_2.c(composer, modifier);
                o1.h_2.c.getClass();
                o1.l_2 factory = o1.g_2.b;
                // Create the row node when inserting, otherwise reuse it
                composer.T();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.c0();
                }
                o1.f_2 setPolicy = o1.g_2.e;
                e0.d_2.P(setPolicy, composer, rowPolicy);
                o1.f_2 setLocals = o1.g_2.d;
                e0.d_2.P(setLocals, composer, locals);
                o1.f_2 setKeyHash = o1.g_2.f;
                if (composer.O || !c4.i_2.a(composer.G(), keyHash)) {
                    b.b_2.j(keyHash, composer, keyHash, setKeyHash);
                }
                o1.f_2 setModifier = o1.g_2.c;
                e0.d_2.P(setModifier, composer, materialized);
                long barColor = SupportColors.colorBar;
                boolean saveEnabled = !state.isBusy();
                composer.Q(360311226);
                boolean saveChanged = composer.h(state);
                Object rememberedSave = composer.G();
                e0.v0_2 empty = e0.l_2.a;
                // Save, Share, Go and Send all follow one rule: a new ActionRunnable is built only
                // when state changes or the slot holds the e0.l_2.a marker.
                if (saveChanged || rememberedSave == empty) {
                    rememberedSave = new ActionRunnable(state, 4);
                    composer.Z(rememberedSave);
                }
                b4.a_2 onSave = (b4.a_2) rememberedSave;
                composer.p(false);
                ComposeWidgets.PressableButton("Save", onSave, null, barColor, 0L, saveEnabled, true, composer, 1572870, 20);
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifier, 4));
                composer.Q(360315579);
                boolean shareChanged = composer.h(state);
                Object rememberedShare = composer.G();
                if (shareChanged || rememberedShare == empty) {
                    rememberedShare = new ActionRunnable(state, 5);
                    composer.Z(rememberedShare);
                }
                b4.a_2 onShare = (b4.a_2) rememberedShare;
                composer.p(false);
                // Share's enabled flag is the same isBusy() check that Save uses.
                ComposeWidgets.ActionButton("Share", onShare, null, barColor, !state.isBusy(), false, composer, 6, 36);
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifier, 12));
                x1.f0_2 errorStyle = SupportTextStyles.errorStyle;
                b0.l0_2.b("48k WAV to Music/Rytm Mobile/Chops", r.q0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 2, 0, errorStyle,
                        composer, 6, 3072, 57340);
                composer.p(true);
                // A null connection swaps the Send button for the patch prompt and its Go to Rytm
                // button.
                if (state.getConnection() == null) {
                    composer.Q(751881601);
                    r.p0_2 patchRowPolicy = r.o0_2.a(horizontal, vertical, composer, 48);
                    int patchKeyHash = composer.P;
                    e0.m1_2 patchLocals = composer.m();
                    q0.o_2 patchMaterialized = q0.a_2.c(composer, modifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    e0.d_2.P(setPolicy, composer, patchRowPolicy);
                    e0.d_2.P(setLocals, composer, patchLocals);
                    if (composer.O || !c4.i_2.a(composer.G(), patchKeyHash)) {
                        b.b_2.j(patchKeyHash, composer, patchKeyHash, setKeyHash);
                    }
                    e0.d_2.P(setModifier, composer, patchMaterialized);
                    b0.l0_2.b("Patch the Rytm in to send.", r.q0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 6,
                            0, 65532);
                    composer.Q(360329591);
                    boolean goChanged = composer.h(state);
                    Object rememberedGo = composer.G();
                    if (goChanged || rememberedGo == empty) {
                        rememberedGo = new ActionRunnable(state, 6);
                        composer.Z(rememberedGo);
                    }
                    b4.a_2 onGoToRytm = (b4.a_2) rememberedGo;
                    composer.p(false);
                    ComposeWidgets.ActionButton("Go to Rytm", onGoToRytm, null, SupportColors.colorError, false, false, composer, 6, 52);
                    // The first p closes the patch row node and the second closes group 751881601.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Q(752129508);
                    String currentPath = state.getCurrentPath();
                    String leaf = (String) state.sampleName.getValue();
                    // When h0 is true for the stored name, the leaf falls back to "sample".
                    if (k4.c_2.h0(leaf)) {
                        leaf = "sample";
                    }
                    c4.i_2.e(currentPath, "d");
                    // Joins path and leaf with exactly one slash. Example: path "/" and leaf
                    // "kick" give "Send → /kick", while "/drums" and "kick" give "Send →
                    // /drums/kick".
                    String label = "Send \u2192 " + (currentPath.endsWith("/") ? currentPath.concat(leaf) : currentPath + "/" + leaf);
                    composer.Q(-114282345);
                    boolean sendChanged = composer.h(state);
                    Object rememberedSend = composer.G();
                    if (sendChanged || rememberedSend == empty) {
                        rememberedSend = new ActionRunnable(state, 7);
                        composer.Z(rememberedSend);
                    }
                    b4.a_2 onSend = (b4.a_2) rememberedSend;
                    composer.p(false);
                    ComposeWidgets.PressableButton(label, onSend, null, SupportColors.colorError, 0L, !state.isBusy(), false, composer, 0, 84);
                    composer.p(false);
                }
            }
        }
        return p3.l_2.a;
    }
}
