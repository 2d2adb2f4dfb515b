/*
 * Holds one of two small content bodies, picked by kind, which a caller runs with a composer and a
 * change mask. Kind 0 draws a clickable row: a blinking LED tied to a MeterReading's clipped flag,
 * then a CLIP label, with a click that runs an ActionRunnable on the controller. Any other kind
 * draws a single Copy button whose handler is a ClipboardAction over owner and extra. owner and
 * extra are untyped, so the creator must pass the objects that match the kind, or the casts in d
 * throw.
 */
package app.recorder.ui;

import app.stems.ActionRunnable;
import app.stems.ClipSemantics;
import app.stems.MeterReading;
import app.stems.RytmStemController;
import app.ui.ComposeWidgets;

public final class ActionContentLambda implements b4.e_2 {
    /**
     * Selects the branch in d; kind 0 draws the clip row, and every other value falls into the
     * Copy branch.
     */
    public final int kind;
    /**
     * A RytmStemController for kind 0, a p1.b1_2 for any other kind.
     */
    public final Object owner;
    /**
     * A MeterReading for kind 0, the take's String for any other kind.
     */
    public final Object extra;

    public ActionContentLambda(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object d(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    e0.p_2 composer = (e0.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    RytmStemController controller = (RytmStemController) this.owner;
                    MeterReading clip = (MeterReading) this.extra;
                    // Both conditions must hold to take the short path that only calls
                    // composer.L(); if either fails, the whole row is built again.
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The same 48 goes to both size calls on the modifier below.
                        float ledSize = 48;
                        q0.l_2 modifier = q0.l_2.a;
                        q0.o_2 ledMod = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.d(modifier,
                                ledSize, Float.NaN), ledSize, 0.0F, 2);
                        v1.f_2 role = new v1.f_2(0);
                        composer.Q(1588782190);
                        boolean controllerChanged = composer.h(controller);
                        Object rememberedClick = composer.G();
                        e0.v0_2 empty = e0.l_2.a;
                        // A new ActionRunnable with code 2 is made only when the controller
                        // differs or the slot holds the e0.l_2.a marker, so the same handler
                        // object is reused while the controller is unchanged.
                        if (controllerChanged || rememberedClick == empty) {
                            rememberedClick = new ActionRunnable(controller, 2);
                            composer.Z(rememberedClick);
                        }
                        b4.a_2 onClick = (b4.a_2) rememberedClick;
                        // Each composer.Q group is closed by composer.p(false) before the next
                        // widget starts; these pairs must stay balanced or the groups that follow
                        // are misaligned.
                        composer.p(false);
                        q0.o_2 clickableMod = androidx.compose.foundation.a_2.c(ledMod, false, null, role, onClick, 3);
                        composer.Q(1588783979);
                        boolean clipChanged = composer.h(clip);
                        Object rememberedSemantics = composer.G();
                        // Same reuse rule, keyed on clip: ClipSemantics with code 2 is rebuilt
                        // only when clip changes or the slot is empty.
                        if (clipChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new ClipSemantics(2, clip);
                            composer.Z(rememberedSemantics);
                        }
                        b4.c_2 semantics = (b4.c_2) rememberedSemantics;
                        composer.p(false);
                        q0.o_2 withSemantics = v1.k_2.a(clickableMod, semantics);
                        q0.f_2 vertical = q0.b_2.n;
                        r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, vertical, composer, 48);
                        int keyHash = composer.P;
                        e0.m1_2 locals = composer.m();
                        q0.o_2 materialized = q0.a_2.c(composer, withSemantics);
                        o1.h_2.c.getClass();
                        o1.l_2 factory = o1.g_2.b;
                        // Create the row node when inserting, otherwise reuse it
                        composer.T();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.c0();
                        }
                        e0.d_2.P(o1.g_2.e, composer, rowPolicy);
                        e0.d_2.P(o1.g_2.d, composer, locals);
                        o1.f_2 setKeyHash = o1.g_2.f;
                        // The key hash is written when inserting or when the stored value differs
                        // from keyHash, so an unchanged hash leads to no write.
                        if (composer.O || !c4.i_2.a(composer.G(), keyHash)) {
                            b.b_2.j(keyHash, composer, keyHash, setKeyHash);
                        }
                        e0.d_2.P(o1.g_2.c, composer, materialized);
                        // The LED follows clip.clipped and uses the error color.
                        ComposeWidgets.BlinkingLed(clip.clipped, SupportColors.colorError, false, 0.0F, composer, 0, 12);
                        r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifier, 6));
                        b0.l0_2.b("CLIP", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.labelStyle, composer, 6, 0, 65534);
                        // p(true) closes the row node opened above, after its LED, spacer and
                        // label.
                        composer.p(true);
                    }
                    return p3.l_2.a;
                }
            default:
                {
                    e0.p_2 composer = (e0.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    String take = (String) this.extra;
                    p1.b1_2 clip2 = (p1.b1_2) this.owner;
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(-2009818597);
                        // A single | rather than || makes both composer.h and composer.f run on
                        // every pass, so the composer sees both checks even when the first already
                        // reports a change.
                        boolean inputsChanged = composer.h(clip2) | composer.f(take);
                        Object rememberedCopy = composer.G();
                        if (inputsChanged || rememberedCopy == e0.l_2.a) {
                            // ClipboardAction with code 4 captures both clip2 and take, so a
                            // change to either builds a new handler.
                            rememberedCopy = new ClipboardAction(clip2, 4, take);
                            composer.Z(rememberedCopy);
                        }
                        b4.a_2 onCopy = (b4.a_2) rememberedCopy;
                        composer.p(false);
                        ComposeWidgets.ActionButton("Copy", onCopy, null, 0L, false, false, composer, 6, 60);
                    }
                    return p3.l_2.a;
                }
        }
    }
}
