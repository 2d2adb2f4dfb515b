/*
 * Renders several screen bodies from one class, picking the body by caseIndex and casting state to
 * what that body needs. Cases 0 to 3 expect a RytmStemController. Case 0 builds the top column
 * with mode card, optional update row, controls and a tab stepper. Case 1 shows the device and
 * +Drive panels, or a patch-in prompt when there is no connection. Case 2 lists paired devices as
 * selectable mode rows, and case 3 shows the stem server panel and job results. Any other index
 * expects a String and draws it in the link style; case 3 nests case 2 by building a second
 * instance with index 2 on the same controller.
 */
package app.recorder.ui;

import com.callavel.rytmmobile.R;

import app.anim.TransitionSpecs;
import app.controls.ControlsKt;
import app.stems.ActionRunnable;
import app.stems.FileEntry;
import app.stems.RecordingJob;
import app.stems.Release;
import app.stems.RytmDevice;
import app.stems.RytmStemController;
import app.stems.StemTask2;
import app.stems.UiCallback;
import app.ui.ComposeWidgets;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * c always casts its second argument to the composer and its third to the changed-flags int; only
 * case 0 uses the first argument, as its layout scope.
 */
public final class RytmScreenContent implements b4.f_2 {
    /**
     * Cast per case: RytmStemController for indices 0 to 3, String for any other index; a
     * mismatched type fails with ClassCastException when c runs that case.
     */
    public final Object state;
    /**
     * Fixed at construction; values 0 to 3 select the controller cases, and anything else,
     * negative values included, selects the text case.
     */
    public final int caseIndex;

    /**
     * Arguments arrive as (index, state), the reverse of the field order, so callers such as case
     * 3 pass 2 first and the controller second.
     */
    public RytmScreenContent(int i, Object obj) {
        this.state = obj;
        this.caseIndex = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                {
                    r.s_2 scope = (r.s_2) obj;
                    e0.p_2 composer = (e0.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    // The bits under mask 6 are filled only when the caller left them unset: 4
                    // when composer.f(scope) is true, 2 otherwise, so the test against 19 below
                    // sees them set.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // The body is skipped through composer.L() only when the masked flags equal 18
                    // and composer.x() is true; for example changed 20 masks to 16 and always
                    // renders.
                    if ((changed & 19) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        // narrow is true only if j2.a_2.c(scope.b) holds and scope.a.i0 of
                        // j2.a_2.g(scope.b) is below 520. When c is false the compared value is
                        // positive infinity, so narrow is false; it is computed once and passed to
                        // both showModeCard and showControls.
                        boolean narrow = Float.compare(j2.a_2.c(scope.b) ? scope.a.i0(j2.a_2.g(scope.b)) : Float.POSITIVE_INFINITY, 520) < 0;
                        q0.o_2 widthModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.b, 0.0f, 760, 1);
                        q0.o_2 modifier = androidx.compose.foundation.layout.b_2.a.a(widthModifier);
                        RytmStemController rytmStemController = (RytmStemController) this.state;
                        r.v_2 columnPolicy = r.t_2.a(r.j_2.c, q0.b_2.p, composer, 0);
                        int compositeKeyHash = composer.P;
                        e0.m1_2 localMap = composer.m();
                        q0.o_2 materializedModifier = q0.a_2.c(composer, modifier);
                        o1.h_2.c.getClass();
                        o1.l_2 factory = o1.g_2.b;
                        // When composer.O is true, factory goes to composer.l; otherwise c0()
                        // runs. columnPolicy, localMap, the key hash and materializedModifier are
                        // then applied in that order, and this T() is balanced by composer.p(true)
                        // at the end of the case.
                        composer.T();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        e0.d_2.P(o1.g_2.e, composer, columnPolicy);
                        e0.d_2.P(o1.g_2.d, composer, localMap);
                        o1.f_2 setCompositeKeyHash = o1.g_2.f;
                        // The key hash is written only when composer.O is true or the value from
                        // G() fails c4.i_2.a against compositeKeyHash; otherwise it is left alone.
                        if (composer.O || !c4.i_2.a(composer.G(), compositeKeyHash)) {
                            b.b_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        e0.d_2.P(o1.g_2.c, composer, materializedModifier);
                        // Children appear in call order: mode card, the optional update row,
                        // controls, then the stepper.
                        RytmScreensKt.showModeCard(rytmStemController, narrow, composer, 0);
                        // pendingDownload is read on every pass; showUpdateRow is drawn only while
                        // it holds a Release, and the Q(1826075233)/p(false) pair around it runs
                        // either way.
                        Release pd = (Release) rytmStemController.pendingDownload.getValue();
                        composer.Q(1826075233);
                        if (pd != null) {
                            RytmScreensKt.showUpdateRow(rytmStemController, pd, composer, 0);
                        }
                        composer.p(false);
                        ControlsKt.showControls(rytmStemController, narrow, composer, 0);
                        // The stepper target is progressStep.h(), boxed to an Integer and labeled
                        // "tab"; AnimatedContentRenderer gets the controller and is wrapped by
                        // m0.g_2.b under a fixed key.
                        int currentTab = rytmStemController.progressStep.h();
                        q0.o_2 contentModifier = r.w_2.a();
                        Integer targetTab = currentTab;
                        composer.Q(1826081116);
                        Object rememberedValue = composer.G();
                        // TransitionSpecs(13) is built only when G() returns the e0.l_2.a marker
                        // and is then passed to Z; otherwise whatever G() returned is used as the
                        // spec.
                        if (rememberedValue == e0.l_2.a) {
                            rememberedValue = new TransitionSpecs(13);
                            composer.Z(rememberedValue);
                        }
                        b4.c_2 transitionSpec = (b4.c_2) rememberedValue;
                        composer.p(false);
                        ComposeWidgets.StepperControl(targetTab, contentModifier, transitionSpec, null, "tab", null, m0.g_2.b(-1045659106, new AnimatedContentRenderer(rytmStemController), composer), composer, 1597824);
                        composer.p(true);
                    }
                    return p3.l_2.a;
                }
            case 1:
                {
                    // One policy value, e0.v0_2.i, is used for the selected, folder and showLog
                    // holders this case creates.
                    e0.v0_2 policy = e0.v0_2.i;
                    e0.p_2 composer2 = (e0.p_2) obj2;
                    int changed2 = ((Number) obj3).intValue();
                    RytmStemController rytmStemController2 = (RytmStemController) this.state;
                    e0.i1_2 stems = rytmStemController2.stems;
                    // Unlike case 0, this case tests mask 17 against 16 and never adds bits from
                    // the scope argument, which it ignores.
                    if ((changed2 & 17) == 16 && composer2.x()) {
                        composer2.L();
                    } else {
                        // getConnection() picks the layout. Null gives the patch-in prompt,
                        // version label, optional log and footer. A device gives the device row,
                        // +Drive summary, log toggle and footer, plus the entry panel while an
                        // entry is selected.
                        RytmDevice device = rytmStemController2.getConnection();
                        // This Q is balanced by the p(false) at the end of the null branch or by
                        // the first p(false) of the other branch, so each path balances it once.
                        composer2.Q(-90435335);
                        if (device == null) {
                            RytmScreensKt.loadVectorIcon(R.drawable.empty_connect, composer2, 0);
                            b0.l0_2.b("Patch the Rytm into the phone with a USB\u2011C OTG cable. Set its USB mode to USB MIDI.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer2, 6, 0, 65534);
                            composer2.Q(-90429133);
                            // ActionRunnable with code 10 is rebuilt when
                            // composer2.h(rytmStemController2) is true or G() returns the e0.l_2.a
                            // marker; otherwise the value from G() is reused.
                            boolean changedController = composer2.h(rytmStemController2);
                            Object rememberedValue2 = composer2.G();
                            if (changedController || rememberedValue2 == e0.l_2.a) {
                                rememberedValue2 = new ActionRunnable(rytmStemController2, 10);
                                composer2.Z(rememberedValue2);
                            }
                            composer2.p(false);
                            // The Patch in button is enabled only while isBusy() is false.
                            ComposeWidgets.PressableButton("Patch in", (b4.a_2) rememberedValue2, null, SupportColors.colorError, 0L, !rytmStemController2.isBusy(), false, composer2, 6, 84);
                            b0.l0_2.b("Rytm Mobile 1.4.1", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.labelStyle, composer2, 0, 0, 65534);
                            composer2.Q(-90424722);
                            // The log is drawn only when getLog() is non-empty; an empty string
                            // skips it but still runs its Q/p(false) pair.
                            if (rytmStemController2.getLog().length() > 0) {
                                RytmScreensKt.showLog(rytmStemController2.getLog(), composer2, 0);
                            }
                            composer2.p(false);
                            ControlsKt.showFooter(rytmStemController2, composer2, 0);
                            composer2.p(false);
                        } else {
                            composer2.p(false);
                            composer2.Q(-90421067);
                            // selected$delegate starts as null and folder$delegate as "", each
                            // created with policy only when G() returns the marker.
                            // FolderPanelContent gets folder$delegate in the device row and
                            // selected$delegate in the +Drive row.
                            Object rememberedValue3 = composer2.G();
                            if (rememberedValue3 == e0.l_2.a) {
                                rememberedValue3 = e0.d_2.I(null, policy);
                                composer2.Z(rememberedValue3);
                            }
                            composer2.p(false);
                            e0.b1_2 selected$delegate = (e0.b1_2) rememberedValue3;
                            composer2.Q(-90418878);
                            Object rememberedValue4 = composer2.G();
                            if (rememberedValue4 == e0.l_2.a) {
                                rememberedValue4 = e0.d_2.I("", policy);
                                composer2.Z(rememberedValue4);
                            }
                            composer2.p(false);
                            e0.b1_2 folder$delegate = (e0.b1_2) rememberedValue4;
                            ComposeWidgets.TitledRow(device.deviceName, "OS " + device.firmwareVersion, null, SupportColors.colorError, DeleteDialogs.phoneNotice, m0.g_2.b(1875548249, new FolderPanelContent(rytmStemController2, folder$delegate, 0), composer2), composer2, 221184, 4);
                            // samples counts entries whose isDir is false and folders those whose
                            // isDir is true, each in its own pass over stems.getValue(); an empty
                            // list leaves both at 0.
                            boolean listEmpty = false;
                            List list = (List) stems.getValue();
                            int samples = 0;
                            if (!(list != null && list.isEmpty())) {
                                for (Object element : list) {
                                    FileEntry entry = (FileEntry) element;
                                    // A count that wraps below zero throws ArithmeticException
                                    // rather than showing a negative number.
                                    if (!entry.isDir && (samples = samples + 1) < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            List list2 = (List) stems.getValue();
                            int folders = 0;
                            if (list2 != null && list2.isEmpty()) {
                                listEmpty = true;
                            }
                            if (!listEmpty) {
                                for (Object element2 : list2) {
                                    if (((FileEntry) element2).isDir && (folders = folders + 1) < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            // For example, three files and two directories give "3 samples · 2
                            // folders".
                            String summary = samples + " samples \u00b7 " + folders + " folders";
                            // The +Drive row takes RefreshButtonLambda with code 1 and
                            // FolderPanelContent with selected$delegate, the same holder read
                            // after the footer.
                            ComposeWidgets.TitledRow("+Drive", summary, null, SupportColors.colorAccent, m0.g_2.b(261548737, new RefreshButtonLambda(rytmStemController2, 1), composer2), m0.g_2.b(882126544, new FolderPanelContent(rytmStemController2, selected$delegate, 1), composer2), composer2, 221190, 4);
                            composer2.Q(-90378363);
                            Object rememberedValue5 = composer2.G();
                            if (rememberedValue5 == e0.l_2.a) {
                                // showLog$delegate starts false and is created only when G()
                                // returns the marker; StateUpdateAction with code 6 receives it
                                // for the Show log button.
                                rememberedValue5 = e0.d_2.I(false, policy);
                                composer2.Z(rememberedValue5);
                            }
                            composer2.p(false);
                            e0.b1_2 showLog$delegate = (e0.b1_2) rememberedValue5;
                            composer2.Q(-90377028);
                            // Nothing log-related is drawn when getLog() is empty, whatever
                            // showLog$delegate holds.
                            if (rytmStemController2.getLog().length() > 0) {
                                if ((Boolean) showLog$delegate.getValue()) {
                                    // Each branch opens its own Q key, and the p(false) after the
                                    // if/else balances whichever was opened. The Show log branch
                                    // also balances an inner pair around its remembered action.
                                    composer2.Q(-90375564);
                                    RytmScreensKt.showLog(rytmStemController2.getLog(), composer2, 0);
                                } else {
                                    composer2.Q(-90374802);
                                    composer2.Q(-90374059);
                                    Object rememberedValue6 = composer2.G();
                                    if (rememberedValue6 == e0.l_2.a) {
                                        rememberedValue6 = new StateUpdateAction(showLog$delegate, 6);
                                        composer2.Z(rememberedValue6);
                                    }
                                    composer2.p(false);
                                    ComposeWidgets.ActionButton("Show log", (b4.a_2) rememberedValue6, null, 0L, false, false, composer2, 54, 60);
                                }
                                composer2.p(false);
                            }
                            composer2.p(false);
                            ControlsKt.showFooter(rytmStemController2, composer2, 0);
                            // The selected entry is read after the footer, so its panel comes
                            // last; it is skipped while selected$delegate holds null.
                            FileEntry fileEntry = (FileEntry) selected$delegate.getValue();
                            if (fileEntry != null) {
                                long containerColor = SupportColors.colorSurface;
                                composer2.Q(475485492);
                                Object rememberedValue7 = composer2.G();
                                if (rememberedValue7 == e0.l_2.a) {
                                    // StateUpdateAction with code 7 receives selected$delegate and
                                    // goes first to b0.a0_2.a. ButtonRowLambda, ActionButtons and
                                    // DeleteDialog get the delegate, the entry or both, and
                                    // colorSurface is the container color.
                                    rememberedValue7 = new StateUpdateAction(selected$delegate, 7);
                                    composer2.Z(rememberedValue7);
                                }
                                composer2.p(false);
                                b0.a0_2.a((b4.a_2) rememberedValue7, m0.g_2.b(-187174342, new ButtonRowLambda(rytmStemController2, fileEntry, selected$delegate, 4), composer2), null, m0.g_2.b(-2117676168, new ActionButtons(selected$delegate, 2), composer2), m0.g_2.b(246789302, new DeleteDialog(2, fileEntry), composer2), DeleteDialogs.rytmNotice, null, containerColor, 0L, 0L, 0L, 0.0f, null, composer2, 1772598, 16020);
                            }
                        }
                    }
                    return p3.l_2.a;
                }
            case 2:
                {
                    e0.p_2 composer4 = (e0.p_2) obj2;
                    int changed3 = ((Number) obj3).intValue();
                    RytmStemController rytmStemController3 = (RytmStemController) this.state;
                    e0.i1_2 stemMode = rytmStemController3.stemMode;
                    if ((changed3 & 17) == 16 && composer4.x()) {
                        composer4.L();
                    } else {
                        // One row is drawn per pairedDevices entry, in the map's iteration order:
                        // the key is the id used for selection and label lookup, and the value is
                        // shown as the second line.
                        Iterator it3 = ((Map) rytmStemController3.pairedDevices.getValue()).entrySet().iterator();
                        while (it3.hasNext()) {
                            Map.Entry dev = (Map.Entry) it3.next();
                            String id = (String) dev.getKey();
                            String rowName = (String) dev.getValue();
                            composer4.Q(1449619643);
                            // The non-short-circuit | makes both composer4.h and composer4.f run
                            // every time. SelectModeAction is rebuilt when either is true or G()
                            // returns the marker, inside its own Q/p(false) pair per row.
                            boolean changedId = composer4.h(rytmStemController3) | composer4.f(id);
                            Object rememberedValue8 = composer4.G();
                            if (changedId || rememberedValue8 == e0.l_2.a) {
                                rememberedValue8 = new SelectModeAction(rytmStemController3, id, 0);
                                composer4.Z(rememberedValue8);
                            }
                            b4.a_2 onSelect = (b4.a_2) rememberedValue8;
                            composer4.p(false);
                            // onSelect goes into androidx.compose.foundation.a_2.c on a_2.a, and
                            // a_2.i with 8 is applied on top, so the select action sits in the
                            // row's modifier chain.
                            q0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.a, false, null, null, onSelect, 7), 0.0f, 8, 1);
                            q0.f_2 verticalAlignment = q0.b_2.n;
                            r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, verticalAlignment, composer4, 48);
                            int compositeKeyHash = composer4.P;
                            e0.m1_2 localMap = composer4.m();
                            q0.o_2 materializedModifier = q0.a_2.c(composer4, rowModifier);
                            o1.h_2.c.getClass();
                            o1.l_2 factory = o1.g_2.b;
                            // Each row has two T() calls, the outer with rowPolicy and the inner
                            // with columnPolicy and weightModifier; the two p(true) calls ending
                            // the loop body balance them.
                            composer4.T();
                            if (composer4.O) {
                                composer4.l(factory);
                            } else {
                                composer4.c0();
                            }
                            o1.f_2 setMeasurePolicy = o1.g_2.e;
                            e0.d_2.P(setMeasurePolicy, composer4, rowPolicy);
                            o1.f_2 setLocalMap = o1.g_2.d;
                            e0.d_2.P(setLocalMap, composer4, localMap);
                            o1.f_2 setCompositeKeyHash = o1.g_2.f;
                            if (composer4.O || !c4.i_2.a(composer4.G(), compositeKeyHash)) {
                                b.b_2.j(compositeKeyHash, composer4, compositeKeyHash, setCompositeKeyHash);
                            }
                            o1.f_2 setModifier = o1.g_2.c;
                            e0.d_2.P(setModifier, composer4, materializedModifier);
                            // c4.i_2.a(stemMode value, id) goes to RadioIndicator, and the same
                            // test picks colorTitle for the label when true and colorButton
                            // otherwise.
                            ComposeWidgets.RadioIndicator(SupportColors.colorBar, c4.i_2.a((String) stemMode.getValue(), id), 20, null, composer4, 384);
                            r.c_2.b(composer4, androidx.compose.foundation.layout.a_2.q(q0.l_2.a, 12));
                            q0.o_2 weightModifier = r.q0_2.a();
                            r.v_2 columnPolicy = r.t_2.a(r.j_2.c, q0.b_2.p, composer4, 0);
                            int compositeKeyHash2 = composer4.P;
                            e0.m1_2 localMap2 = composer4.m();
                            q0.o_2 materializedModifier2 = q0.a_2.c(composer4, weightModifier);
                            composer4.T();
                            if (composer4.O) {
                                composer4.l(factory);
                            } else {
                                composer4.c0();
                            }
                            e0.d_2.P(setMeasurePolicy, composer4, columnPolicy);
                            e0.d_2.P(setLocalMap, composer4, localMap2);
                            if (composer4.O || !c4.i_2.a(composer4.G(), compositeKeyHash2)) {
                                b.b_2.j(compositeKeyHash2, composer4, compositeKeyHash2, setCompositeKeyHash);
                            }
                            e0.d_2.P(setModifier, composer4, materializedModifier2);
                            // An id with no entry in stemLabels is shown as itself. Upper-casing
                            // uses Locale.ROOT so the result does not depend on the device locale;
                            // for example "vocals" becomes "VOCALS".
                            String label = (String) ((Map) RytmScreensKt.stemLabels).get(id);
                            if (label == null) {
                                label = id;
                            }
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            x1.f0_2 bodyStyle = SupportTextStyles.bodyStyle;
                            long sp = ComposeWidgets.toSp(18);
                            b0.l0_2.b(upperCase, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, x1.f0_2.a(bodyStyle, c4.i_2.a((String) stemMode.getValue(), id) ? SupportColors.colorTitle : SupportColors.colorButton, sp, null, null, 0L, 0L, null, 16777212), composer4, 0, 0, 65534);
                            b0.l0_2.b(rowName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle, composer4, 0, 0, 65534);
                            composer4.p(true);
                            composer4.p(true);
                        }
                    }
                    return p3.l_2.a;
                }
            case 3:
                {
                    e0.p_2 composer6 = (e0.p_2) obj2;
                    int changed4 = ((Number) obj3).intValue();
                    RytmStemController rytmStemController4 = (RytmStemController) this.state;
                    e0.i1_2 deviceList = rytmStemController4.pairedDevices;
                    p3.l_2 unit = p3.l_2.a;
                    if ((changed4 & 17) == 16 && composer6.x()) {
                        composer6.L();
                    } else {
                        // pickLauncher comes from e4.a_2.W with pickContract and onPicked, the
                        // UiCallback with code 16. onPicked is rebuilt when
                        // composer6.h(rytmStemController4) is true or G() returns the marker, and
                        // the pick button below hands pickLauncher to RequestPermissionsAction.
                        f.a_2 pickContract = new f.a_2(0);
                        composer6.Q(1707160870);
                        boolean changedController = composer6.h(rytmStemController4);
                        Object rememberedValue9 = composer6.G();
                        if (changedController || rememberedValue9 == e0.l_2.a) {
                            rememberedValue9 = new UiCallback(rytmStemController4, 16);
                            composer6.Z(rememberedValue9);
                        }
                        b4.c_2 onPicked = (b4.c_2) rememberedValue9;
                        composer6.p(false);
                        c.m_2 pickLauncher = e4.a_2.W(pickContract, onPicked, composer6);
                        composer6.Q(1707162429);
                        Object rememberedValue10 = composer6.G();
                        if (rememberedValue10 == e0.l_2.a) {
                            // empty$delegate is seeded from whether pairedDevices is empty, only
                            // when G() returns the marker. This case does not reset it itself; it
                            // is handed to ResetStateSuspendLambda and ExportContent.
                            rememberedValue10 = e0.d_2.I(((Map) deviceList.getValue()).isEmpty(), e0.v0_2.i);
                            composer6.Z(rememberedValue10);
                        }
                        composer6.p(false);
                        e0.b1_2 empty$delegate = (e0.b1_2) rememberedValue10;
                        // empty and online are recomputed from pairedDevices on every pass, unlike
                        // empty$delegate; online drives the status text, ToggleStatePreview and
                        // the effect key.
                        boolean empty = ((Map) deviceList.getValue()).isEmpty();
                        boolean online = !empty;
                        Boolean onlineKey = online;
                        composer6.Q(1707168677);
                        // The | runs both the g(online) and h(controller) checks; the effect
                        // lambda is rebuilt when either is true, and onlineKey, the boxed online
                        // value, is the key given to e0.d_2.e.
                        boolean changedKey1 = composer6.g(online) | composer6.h(rytmStemController4);
                        Object rememberedValue11 = composer6.G();
                        if (changedKey1 || rememberedValue11 == e0.l_2.a) {
                            rememberedValue11 = new ResetStateSuspendLambda(online, rytmStemController4, empty$delegate, null);
                            composer6.Z(rememberedValue11);
                        }
                        b4.e_2 onlineEffect = (b4.e_2) rememberedValue11;
                        composer6.p(false);
                        e0.d_2.e(onlineEffect, composer6, onlineKey);
                        composer6.Q(1707175073);
                        boolean changedInstance2 = composer6.h(rytmStemController4);
                        Object rememberedValue12 = composer6.G();
                        if (changedInstance2 || rememberedValue12 == e0.l_2.a) {
                            rememberedValue12 = new StemTask2(rytmStemController4, null, 5);
                            composer6.Z(rememberedValue12);
                        }
                        b4.e_2 startEffect = (b4.e_2) rememberedValue12;
                        composer6.p(false);
                        // startEffect is passed with unit, a constant key, while onlineEffect's
                        // key changes whenever online flips.
                        e0.d_2.e(startEffect, composer6, unit);
                        String serverStatus = online ? "online \u00b7 BS\u2011RoFormer" : "stem server";
                        long barColor = SupportColors.colorBar;
                        ComposeWidgets.TitledRow("Mac", serverStatus, null, barColor, m0.g_2.b(103162090, new ToggleStatePreview(online), composer6), m0.g_2.b(-1955029253, new ExportContent(online, rytmStemController4, empty$delegate, 1), composer6), composer6, 221190, 4);
                        composer6.Q(1707225052);
                        // With no paired devices, the panel stops at the empty_stems icon, and
                        // even that is skipped once getJobStatus() is non-null. Mode rows, the
                        // pick button, takes, job output and history need at least one paired
                        // device.
                        if (empty) {
                            if (rytmStemController4.getJobStatus() == null) {
                                RytmScreensKt.loadVectorIcon(R.drawable.empty_stems, composer6, 0);
                            }
                            composer6.p(false);
                        } else {
                            composer6.p(false);
                            // The Mode row embeds this class with caseIndex 2 and the same
                            // controller, so its content is the paired-device rows.
                            ComposeWidgets.TitledRow("Mode", null, null, barColor, null, m0.g_2.b(1608636260, new RytmScreenContent(2, rytmStemController4), composer6), composer6, 196662, 20);
                            composer6.Q(1707248259);
                            boolean changedLauncher = composer6.h(pickLauncher);
                            Object rememberedValue13 = composer6.G();
                            if (changedLauncher || rememberedValue13 == e0.l_2.a) {
                                rememberedValue13 = new RequestPermissionsAction(pickLauncher, 1);
                                composer6.Z(rememberedValue13);
                            }
                            composer6.p(false);
                            ComposeWidgets.PressableButton("Pick track or video", (b4.a_2) rememberedValue13, null, barColor, 0L, !rytmStemController4.isBusy(), false, composer6, 6, 84);
                            composer6.Q(1707250441);
                            // Resume is offered only when getJobId() is non-null and
                            // getJobStatus() is null, and it is disabled while isBusy() is true.
                            if (rytmStemController4.getJobId() != null && rytmStemController4.getJobStatus() == null) {
                                composer6.Q(1707252604);
                                boolean changedResumeInstance = composer6.h(rytmStemController4);
                                Object rememberedValue14 = composer6.G();
                                if (changedResumeInstance || rememberedValue14 == e0.l_2.a) {
                                    rememberedValue14 = new ActionRunnable(rytmStemController4, 15);
                                    composer6.Z(rememberedValue14);
                                }
                                composer6.p(false);
                                ComposeWidgets.ActionButton("Resume last job", (b4.a_2) rememberedValue14, null, barColor, !rytmStemController4.isBusy(), false, composer6, 6, 36);
                            }
                            composer6.p(false);
                            // recordings$delegate wraps syncManager.takes through e0.d_2.u; the
                            // Takes row appears only when its list is non-empty.
                            e0.b1_2 recordings$delegate = e0.d_2.u(rytmStemController4.syncManager.takes, composer6);
                            composer6.Q(1707256687);
                            if (!((List) recordings$delegate.getValue()).isEmpty()) {
                                ComposeWidgets.TitledRow("Takes", "recorded on this phone", null, barColor, null, m0.g_2.b(1785212936, new FolderPanelContent(recordings$delegate, rytmStemController4), composer6), composer6, 196662, 20);
                            }
                            composer6.p(false);
                            // job is read once and drives three checks in order: signal path for
                            // any status other than "done" or "error", the empty_stems icon when
                            // null, and the results block when the status is "done". An "error"
                            // status draws none of them.
                            RecordingJob job = rytmStemController4.getJobStatus();
                            composer6.Q(1707280445);
                            if (job != null) {
                                String jobState = job.status;
                                if (!jobState.equals("done") && !jobState.equals("error")) {
                                    RytmScreensKt.showSignalPath(jobState, composer6, 0);
                                }
                            }
                            composer6.p(false);
                            composer6.Q(1707283129);
                            if (job == null) {
                                RytmScreensKt.loadVectorIcon(R.drawable.empty_stems, composer6, 0);
                            }
                            composer6.p(false);
                            composer6.Q(1707286436);
                            // job.status is read only when job is non-null; the body then uses job
                            // directly for the title row and the save button.
                            if (c4.i_2.a(job != null ? job.status : null, "done")) {
                                // The subtitle counts job.stems; for example four stems give "4
                                // stems".
                                ComposeWidgets.TitledRow(rytmStemController4.getJobTitle(), job.stems.size() + " stems", null, barColor, null, m0.g_2.b(650469477, new RecorderPanelContent2(job, rytmStemController4, 3), composer6), composer6, 196608, 20);
                                RytmScreensKt.showSaveButton(rytmStemController4, job, composer6, 64);
                                // With a connection the send button uses ActionRunnable code 16
                                // and colorError. Without one, the "Patch the Rytm in to send all"
                                // ActionButton with code 17 is shown instead.
                                if (rytmStemController4.getConnection() != null) {
                                    composer6.Q(1707334791);
                                    String targetDir = rytmStemController4.getCurrentPath();
                                    String targetName = rytmStemController4.getJobName();
                                    // A slash is added only when targetDir lacks a trailing one.
                                    // Both "/stems/" and "/stems" with targetName "song" give
                                    // "Send all → /stems/song".
                                    String sendLabel = "Send all \u2192 " + (targetDir.endsWith("/") ? targetDir.concat(targetName) : targetDir + "/" + targetName);
                                    composer6.Q(1707336674);
                                    boolean changedSendInstance = composer6.h(rytmStemController4);
                                    Object rememberedValue15 = composer6.G();
                                    if (changedSendInstance || rememberedValue15 == e0.l_2.a) {
                                        rememberedValue15 = new ActionRunnable(rytmStemController4, 16);
                                        composer6.Z(rememberedValue15);
                                    }
                                    composer6.p(false);
                                    ComposeWidgets.PressableButton(sendLabel, (b4.a_2) rememberedValue15, null, SupportColors.colorError, 0L, !rytmStemController4.isBusy(), false, composer6, 0, 84);
                                    composer6.p(false);
                                } else {
                                    composer6.Q(1707339099);
                                    composer6.Q(1707340475);
                                    boolean changedPatchInstance = composer6.h(rytmStemController4);
                                    Object rememberedValue16 = composer6.G();
                                    if (changedPatchInstance || rememberedValue16 == e0.l_2.a) {
                                        rememberedValue16 = new ActionRunnable(rytmStemController4, 17);
                                        composer6.Z(rememberedValue16);
                                    }
                                    composer6.p(false);
                                    ComposeWidgets.ActionButton("Patch the Rytm in to send all", (b4.a_2) rememberedValue16, null, SupportColors.colorError, false, false, composer6, 6, 52);
                                    composer6.p(false);
                                }
                            }
                            composer6.p(false);
                            // showHistory runs last and only when at least one device is paired.
                            RytmScreensKt.showHistory(rytmStemController4, composer6, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    e0.p_2 composer7 = (e0.p_2) obj2;
                    int changed5 = ((Number) obj3).intValue();
                    // Same skip test as cases 1 to 3; the first argument is unused here too.
                    if ((changed5 & 17) == 16 && composer7.x()) {
                        composer7.L();
                    } else {
                        // state must be a String for this index; the cast happens only on the
                        // render path, so a skipped pass never touches it.
                        final String text = (String) this.state;
                        // Trailing whitespace is dropped before the text is shown.
                        int index = text.length() - 1;
                        CharSequence trimmed;
                        // index walks from the last character toward 0 while e4.a_2.R accepts the
                        // character, and text is kept up to and including the first rejected one.
                        // For example, a 5-character text whose last two characters are accepted
                        // stops at index 2 and keeps subSequence(0, 3).
                        trim: {
                            if (index >= 0) {
                                while (true) {
                                    int previous = index - 1;
                                    if (!e4.a_2.R(text.charAt(index))) {
                                        // index is moved past the kept character because the end
                                        // bound of subSequence is exclusive.
                                        index++;
                                        trimmed = text.subSequence(0, index);
                                        break trim;
                                    }
                                    if (previous < 0) {
                                        break;
                                    }
                                    index = previous;
                                }
                            }
                            // Reached only when no rejected character was found: an empty text,
                            // where index starts at -1, or one made entirely of accepted
                            // characters gives an empty string.
                            trimmed = "";
                        }
                        // The style copies linkStyle with colorButton, with toSp(11) and toSp(15)
                        // passed at different positions of x1.f0_2.a.
                        x1.f0_2 linkStyle = SupportTextStyles.linkStyle;
                        long sp2 = ComposeWidgets.toSp(11);
                        long sp3 = ComposeWidgets.toSp(15);
                        b0.l0_2.b(trimmed.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, x1.f0_2.a(linkStyle, SupportColors.colorButton, sp2, null, null, 0L, sp3, null, 16646140), composer7, 0, 0, 65534);
                    }
                    return p3.l_2.a;
                }
        }
    }
}
