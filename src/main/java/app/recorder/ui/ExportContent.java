/*
 * Draws one of two panel bodies, chosen by screen: export options for a recording job, or the
 * server connection settings. All inputs are captured at construction, and c() is then called with
 * the panel scope, the composer and the changed bits. The export body reads the controller's
 * output format to tick one of two checkboxes, picks a hint text, and offers Save all and Zip
 * buttons, a pending label and the save locations. The server body shows either a compact address
 * row with an Edit button or a form with server and token fields and a Connect button. Each
 * callback object is kept in a composer slot and rebuilt only when its inputs are reported changed
 * or the slot is still empty.
 */
package app.recorder.ui;

import androidx.compose.foundation.layout.a_2;
import app.internal.StringsKt;
import app.stems.ActionRunnable;
import app.stems.ExportFormat;
import app.stems.RecordingJob;
import app.stems.RytmStemController;
import app.stems.UiCallback;
import app.ui.ComposeWidgets;

import java.util.List;

public final class ExportContent implements b4.f_2 {
    public final int screen;

    /**
     * The meaning of flag depends on screen: on the export screen it selects the legacy-job hint
     * and is captured in the quality callback; on the server screen it allows the compact address
     * row.
     */
    public final boolean flag;

    public final RytmStemController controller;

    /**
     * Cast to RecordingJob on screen 0 and to e0.b1_2 on any other screen, so a payload of the
     * wrong type fails with ClassCastException at the cast.
     */
    public final Object payload;

    /**
     * The constructor takes screen last, even though it is the first field.
     */
    public ExportContent(boolean flag, RytmStemController controller, Object payload, int screen) {
        this.screen = screen;
        this.flag = flag;
        this.controller = controller;
        this.payload = payload;
    }

    // Screen 0 draws the export panel (payload is the job); any other screen draws the server panel (payload is the editing state).
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        int screen = this.screen;
        p3.l_2 unit = p3.l_2.a;
        boolean flag = this.flag;
        RytmStemController controller = this.controller;
        Object payload = this.payload;
        q0.l_2 that = q0.l_2.a;
        e0.v0_2 empty = e0.l_2.a;
        switch (screen) {
            case 0: {
                r.w_2 $this$Panel = (r.w_2) scopeArg;
                e0.p_2 composer = (e0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                c4.i_2.e($this$Panel, "$this$Panel");
                // When the changed bits masked with 17 equal 16 and x() is true, L() is called and
                // the panel is not redrawn.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Opens the options row: the measure policy, key hash, locals and modifier are
                    // collected before T() and then written into the node through e0.d_2.P.
                    r.p0_2 measurePolicyRowMeasurePolicy = r.o0_2.a(new r.g_2(8), q0.b_2.m, composer, 6);
                    int keyHash = composer.P;
                    e0.m1_2 compositionLocalMap = composer.m();
                    q0.o_2 modifierMaterialize = q0.a_2.c(composer, that);
                    o1.h_2.c.getClass();
                    o1.l_2 constructor = o1.g_2.b;
                    composer.T();
                    // When O is set, a new node is built from constructor through l(); otherwise
                    // c0() is called on the existing one.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    o1.f_2 setMeasurePolicy = o1.g_2.e;
                    e0.d_2.P(setMeasurePolicy, composer, measurePolicyRowMeasurePolicy);
                    o1.f_2 setLocals = o1.g_2.d;
                    e0.d_2.P(setLocals, composer, compositionLocalMap);
                    o1.f_2 setKey = o1.g_2.f;
                    // The key is written only when O is set or the value stored through G()
                    // differs from keyHash.
                    if (composer.O || !c4.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        StringsKt.updateCompositeKey(keyHash, composer, keyHash, setKey);
                    }
                    o1.f_2 setModifier = o1.g_2.c;
                    e0.d_2.P(setModifier, composer, modifierMaterialize);
                    ExportFormat flac = ExportFormat.FLAC;
                    boolean isFlac = controller.getOutputFormat() == flac;
                    // Each remembered callback sits inside its own Q(...) group, which must be
                    // closed with p(false) before the widget call that uses it.
                    composer.Q(-626779844);
                    // The non-short-circuit | makes sure both g(flag) and h(controller) are called
                    // every time, so the composer records both values even when the first one
                    // reports a change.
                    boolean fullQualityChanged = composer.g(flag) | composer.h(controller);
                    Object fullQualityRemembered = composer.G();
                    if (fullQualityChanged || fullQualityRemembered == empty) {
                        // Because this callback captures flag, it has to be rebuilt whenever flag
                        // changes, not just when the controller does.
                        fullQualityRemembered = new ControllerFlagCallback(1, controller, flag);
                        composer.Z(fullQualityRemembered);
                    }
                    b4.c_2 callback = (b4.c_2) fullQualityRemembered;
                    composer.p(false);
                    ComposeWidgets.CheckboxWithLabel("Full quality", isFlac, callback, null, false, composer, 6, 24);
                    // Both checkboxes are driven by the same getOutputFormat() value, so at most
                    // one of them is ticked, and neither is ticked if the format is something
                    // other than FLAC or WAV.
                    boolean isWav = controller.getOutputFormat() == ExportFormat.WAV;
                    composer.Q(-626776276);
                    boolean wavChanged = composer.h(controller);
                    Object wavRemembered = composer.G();
                    if (wavChanged || wavRemembered == empty) {
                        wavRemembered = new UiCallback(controller, 15);
                        composer.Z(wavRemembered);
                    }
                    b4.c_2 wavCallback = (b4.c_2) wavRemembered;
                    composer.p(false);
                    ComposeWidgets.CheckboxWithLabel("Rytm-ready", isWav, wavCallback, null, false, composer, 6, 24);
                    // p(true) closes the options row opened before T() above.
                    composer.p(true);
                    r.c_2.b(composer, a_2.c(that, 8));
                    // Hint choice: flag true always gives the legacy-job message; otherwise format
                    // FLAC gives the FLAC description, and any other format gives the WAV one.
                    String strConcatParts = flag ? "This job was split before full-quality saving existed, so only the Rytm-ready WAV is on the computer. Split the track again for FLAC." : controller.getOutputFormat() == flac ? "Stereo FLAC at 44.1 kHz, exactly as the computer split it. Best for a DAW." : "48 kHz mono WAV, the same file Send puts on the Rytm.";
                    x1.f0_2 hintStyle = SupportTextStyles.errorStyle;
                    b0.l0_2.b(strConcatParts, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65534);
                    r.c_2.b(composer, a_2.c(that, 12));
                    q0.f_2 centerVertically = q0.b_2.n;
                    // The stems list is read from the job on every composition, so the Save all
                    // count follows the current list.
                    List stems = ((RecordingJob) payload).stems;
                    r.p0_2 measurePolicyRowMeasurePolicy2 = r.o0_2.a(r.j_2.a, centerVertically, composer, 48);
                    // A second row is set up the same way as the first, reusing constructor,
                    // setMeasurePolicy, setLocals, setKey and setModifier.
                    int buttonRowKeyHash = composer.P;
                    e0.m1_2 compositionLocalMap2 = composer.m();
                    q0.o_2 modifierMaterialize2 = q0.a_2.c(composer, that);
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    e0.d_2.P(setMeasurePolicy, composer, measurePolicyRowMeasurePolicy2);
                    e0.d_2.P(setLocals, composer, compositionLocalMap2);
                    if (composer.O || !c4.i_2.a(composer.G(), Integer.valueOf(buttonRowKeyHash))) {
                        StringsKt.updateCompositeKey(buttonRowKeyHash, composer, buttonRowKeyHash, setKey);
                    }
                    e0.d_2.P(setModifier, composer, modifierMaterialize2);
                    // Example: a job with 4 stems shows "Save all 4"; an empty job shows "Save all
                    // 0".
                    String saveAllLabel = "Save all " + stems.size();
                    long barColor = SupportColors.colorBar;
                    // Save all is enabled only when the controller is not busy and the list has at
                    // least one stem.
                    boolean canSaveAll = !controller.isBusy() && !stems.isEmpty();
                    composer.Q(-626754586);
                    boolean saveAllChanged = composer.h(controller);
                    Object saveAllRemembered = composer.G();
                    if (saveAllChanged || saveAllRemembered == empty) {
                        // ActionRunnable and UiCallback take an integer code as their second
                        // argument; the save, zip, format and server actions each pass a different
                        // code.
                        saveAllRemembered = new ActionRunnable(controller, 13);
                        composer.Z(saveAllRemembered);
                    }
                    b4.a_2 saveAllAction = (b4.a_2) saveAllRemembered;
                    composer.p(false);
                    ComposeWidgets.PressableButton(saveAllLabel, saveAllAction, null, barColor, 0L, canSaveAll, true, composer, 1572864, 20);
                    r.c_2.b(composer, a_2.q(that, 4));
                    composer.Q(-626749027);
                    boolean zipChanged = composer.h(controller);
                    Object zipRemembered = composer.G();
                    if (zipChanged || zipRemembered == empty) {
                        zipRemembered = new ActionRunnable(controller, 14);
                        composer.Z(zipRemembered);
                    }
                    b4.a_2 zipAction = (b4.a_2) zipRemembered;
                    composer.p(false);
                    // Zip is enabled only when the controller is not busy; unlike Save all, it
                    // does not check whether the stem list is empty.
                    ComposeWidgets.ActionButton("Zip", zipAction, null, barColor, !controller.isBusy(), false, composer, 6, 36);
                    // Closes the button row before the pending label and the save paths are drawn
                    // below it.
                    composer.p(true);
                    r.c_2.b(composer, a_2.c(that, 8));
                    String pendingLabel = (String) controller.pendingLabel.getValue();
                    // The Q/p(false) group wraps the conditional text, so the group structure is
                    // the same whether or not a label is shown.
                    composer.Q(-446196682);
                    // A null pendingLabel draws nothing; otherwise the label goes through
                    // k4.c_2.u0 and toString() before it is shown.
                    if (pendingLabel != null) {
                        b0.l0_2.b(k4.c_2.u0(pendingLabel).toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    r.c_2.b(composer, a_2.c(that, 8));
                    // The stems path includes the controller's getDisplayTitle(), joined through
                    // StringsKt.concatParts.
                    b0.l0_2.b(StringsKt.concatParts("Stems go to Music/Rytm Mobile/", controller.getDisplayTitle(), ". Zips go to Download/Rytm Mobile."), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.labelStyle, composer, 0, 0, 65534);
                }
                return unit;
            }
            default: {
                r.w_2 $this$Panel = (r.w_2) scopeArg;
                e0.p_2 composer = (e0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                e0.b1_2 editing = (e0.b1_2) payload;
                c4.i_2.e($this$Panel, "$this$Panel");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else if (!((Boolean) editing.getValue()).booleanValue() && flag) {
                    composer.Q(-1599380286);
                    q0.f_2 centerVertically = q0.b_2.n;
                    r.p0_2 measurePolicyRowMeasurePolicy = r.o0_2.a(r.j_2.a, centerVertically, composer, 48);
                    // The compact row is built in the same node sequence as the export rows: T(),
                    // then either l() or c0(), then policy, locals, key and modifier.
                    int keyHash = composer.P;
                    e0.m1_2 compositionLocalMap = composer.m();
                    q0.o_2 modifierMaterialize = q0.a_2.c(composer, that);
                    o1.h_2.c.getClass();
                    o1.l_2 constructor = o1.g_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    e0.d_2.P(o1.g_2.e, composer, measurePolicyRowMeasurePolicy);
                    e0.d_2.P(o1.g_2.d, composer, compositionLocalMap);
                    o1.f_2 setKey = o1.g_2.f;
                    if (composer.O || !c4.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        StringsKt.updateCompositeKey(keyHash, composer, keyHash, setKey);
                    }
                    e0.d_2.P(o1.g_2.c, composer, modifierMaterialize);
                    String serverAddress = controller.getServerAddress();
                    c4.i_2.e(serverAddress, "<this>");
                    if (serverAddress.startsWith("http://")) {
                        serverAddress = serverAddress.substring(7);
                        c4.i_2.d(serverAddress, "substring(...)");
                    }
                    // The address uses a copy of linkStyle with colorButton passed in as the
                    // second argument.
                    x1.f0_2 addressStyle = x1.f0_2.a(SupportTextStyles.linkStyle, SupportColors.colorButton, 0L, null, null, 0L, 0L, null, 16777214);
                    b0.l0_2.b(serverAddress, r.q0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, addressStyle, composer, 0, 0, 65532);
                    composer.Q(1449611008);
                    Object editRemembered = composer.G();
                    // The Edit callback is created only while the slot is empty and is never
                    // rebuilt, so it keeps the editing object from its first composition.
                    if (editRemembered == empty) {
                        editRemembered = new StateUpdateAction(editing, 9);
                        composer.Z(editRemembered);
                    }
                    b4.a_2 editAction = (b4.a_2) editRemembered;
                    composer.p(false);
                    ComposeWidgets.ActionButton("Edit", editAction, null, 0L, false, false, composer, 54, 60);
                    // p(true) closes the address row, and the following p(false) closes the
                    // -1599380286 group.
                    composer.p(true);
                    composer.p(false);
                } else {
                    // Two groups are opened here: the inner 502563019 group covers the setup guide
                    // and closes before the fields, and the outer group closes after Connect.
                    composer.Q(-1600417298);
                    composer.Q(502563019);
                    // The setup guide, with its install command and the "Or type its details in"
                    // line, is drawn only when k4.c_2.h0 returns true for the current server
                    // address.
                    if (k4.c_2.h0(controller.getServerAddress())) {
                        x1.f0_2 hintStyle = SupportTextStyles.errorStyle;
                        b0.l0_2.b("Splitting runs on your own computer. On a Mac or Linux PC, run this in Terminal, then scan the code it prints with your phone's camera:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65534);
                        r.c_2.b(composer, a_2.c(that, 8));
                        x1.f0_2 linkStyle = SupportTextStyles.linkStyle;
                        long sp = ComposeWidgets.toSp(12);
                        x1.f0_2 codeStyle = x1.f0_2.a(linkStyle, SupportColors.colorBar, sp, null, null, 0L, 0L, null, 16777212);
                        u.d_2 codeShape = u.e_2.b(3);
                        long colorInk = SupportColors.colorInk;
                        // The install command is drawn with codeStyle, a copy of linkStyle in
                        // colorBar at 12 sp, on a colorInk background shaped by u.e_2.b(3).
                        b0.l0_2.b("curl -fsSL stemsplit.example/install.sh | bash", a_2.g(androidx.compose.foundation.a_2.a(s3.b_2.g(a_2.a, codeShape), colorInk, x0.g0_2.a), 10), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 6, 0, 65532);
                        r.c_2.b(composer, a_2.c(that, 12));
                        b0.l0_2.b("Or type its details in:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65534);
                        r.c_2.b(composer, a_2.c(that, 8));
                    }
                    composer.p(false);
                    String serverAddress = controller.getServerAddress();
                    composer.Q(502585509);
                    boolean serverChanged = composer.h(controller);
                    Object serverRemembered = composer.G();
                    if (serverChanged || serverRemembered == empty) {
                        // Edits to the server field go back to the controller through UiCallback
                        // code 17; the token field below uses code 18.
                        serverRemembered = new UiCallback(controller, 17);
                        composer.Z(serverRemembered);
                    }
                    b4.c_2 serverCallback = (b4.c_2) serverRemembered;
                    composer.p(false);
                    ComposeWidgets.TextFieldWithLabel("Server (Tailscale)", serverAddress, serverCallback, null, false, composer, 6, 24);
                    r.c_2.b(composer, a_2.c(that, 10));
                    String token = controller.getToken();
                    composer.Q(502588932);
                    boolean tokenChanged = composer.h(controller);
                    Object tokenRemembered = composer.G();
                    if (tokenChanged || tokenRemembered == empty) {
                        tokenRemembered = new UiCallback(controller, 18);
                        composer.Z(tokenRemembered);
                    }
                    b4.c_2 tokenCallback = (b4.c_2) tokenRemembered;
                    composer.p(false);
                    // The token field call differs from the server field call only in its boolean
                    // argument and its flag integers.
                    ComposeWidgets.TextFieldWithLabel("Token", token, tokenCallback, null, true, composer, 24582, 8);
                    r.c_2.b(composer, a_2.c(that, 12));
                    long barColor = SupportColors.colorBar;
                    // Connect is disabled while the controller is busy.
                    boolean canConnect = !controller.isBusy();
                    composer.Q(502592724);
                    boolean connectChanged = composer.h(controller);
                    Object connectRemembered = composer.G();
                    if (connectChanged || connectRemembered == empty) {
                        // The Connect action receives both controller and editing, but it is
                        // rebuilt only when h(controller) reports a change.
                        connectRemembered = new CreateFolderAction(controller, editing, 1);
                        composer.Z(connectRemembered);
                    }
                    b4.a_2 connectAction = (b4.a_2) connectRemembered;
                    composer.p(false);
                    ComposeWidgets.PressableButton("Connect", connectAction, null, barColor, 0L, canConnect, true, composer, 1572870, 20);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
