package app.recorder.ui;

import android.content.Context;

public final class SupportPanelContent implements b4.f_2 {
    public final app.stems.NagStage state;
    public final app.stems.SupportViewModel viewModel;
    public final boolean canSkip;
    public final android.content.Context context;

    public SupportPanelContent(app.stems.NagStage nagStage, app.stems.SupportViewModel supportViewModel, boolean z, android.content.Context context) {
        this.state = nagStage;
        this.viewModel = supportViewModel;
        this.canSkip = z;
        this.context = context;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        r.w_2 Panel = (r.w_2) obj;
        e0.p_2 composer2 = (e0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        q0.f_2 alignment = q0.b_2.n;
        c4.i_2.e(Panel, "$this$Panel");
        // When intValue & 17 equals 16 and composer2.x() is true, only composer2.L() runs and
        // neither stage content nor the error line is drawn.
        if ((intValue & 17) == 16 && composer2.x()) {
            composer2.L();
        } else {
            // Nested checks on the ordinal pick the stage; each Q call in this method is closed by
            // a p(false) at the end of its block, including the one just before the throw for an
            // unknown ordinal.
            int i3 = this.state.ordinal();
            q0.l_2 modifier = q0.l_2.a;
            e0.v0_2 empty = e0.l_2.a;
            app.stems.SupportViewModel supportViewModel2 = this.viewModel;
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        composer2.Q(1325241427);
                        composer2.p(false);
                        throw new k3.c_2(0);
                    }
                    composer2.Q(1325281217);
                    b0.l0_2.b("Thank you! This note won't come back.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer2, 6, 0, 65534);
                    composer2.p(false);
                } else {
                    composer2.Q(-1866424230);
                    b0.l0_2.b("Thanks for taking a look. If you chipped in, tap I've supported it and this note won't come back.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer2, 6, 0, 65534);
                    r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.c(modifier, 12));
                    r.p0_2 measurePolicy = r.o0_2.a(r.j_2.a, alignment, composer2, 48);
                    int i5 = composer2.P;
                    e0.m1_2 m2 = composer2.m();
                    q0.o_2 c = q0.a_2.c(composer2, modifier);
                    o1.h_2.c.getClass();
                    o1.l_2 factory = o1.g_2.b;
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.c0();
                    }
                    e0.d_2.P(o1.g_2.e, composer2, measurePolicy);
                    e0.d_2.P(o1.g_2.d, composer2, m2);
                    o1.f_2 f_2 = o1.g_2.f;
                    if (composer2.O || !c4.i_2.a(composer2.G(), Integer.valueOf(i5))) {
                        b.b_2.j(i5, composer2, i5, f_2);
                    }
                    e0.d_2.P(o1.g_2.c, composer2, c);
                    long j = SupportColors.colorAccent;
                    composer2.Q(851108455);
                    // A new SupportAction is built only when composer2.h returns true for the view
                    // model or composer2.G() returns the e0.l_2.a object; the new one is handed to
                    // composer2.Z, and otherwise the object from G is reused as the callback.
                    boolean h = composer2.h(supportViewModel2);
                    Object onSupported = composer2.G();
                    if (h || onSupported == empty) {
                        onSupported = new SupportAction(supportViewModel2, 3);
                        composer2.Z(onSupported);
                    }
                    composer2.p(false);
                    a.a_2.k("I've supported it", (b4.a_2) onSupported, null, j, 0L, false, true, composer2, 1572870, 52);
                    r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.q(modifier, 4));
                    composer2.Q(851113652);
                    boolean h2 = composer2.h(supportViewModel2);
                    Object onLater = composer2.G();
                    if (h2 || onLater == empty) {
                        onLater = new SupportAction(supportViewModel2, 4);
                        composer2.Z(onLater);
                    }
                    composer2.p(false);
                    a.a_2.j("Later", (b4.a_2) onLater, null, 0L, false, false, composer2, 6, 60);
                    composer2.p(true);
                    composer2.p(false);
                }
            } else {
                composer2.Q(-1867160263);
                b0.l0_2.b("Every feature works, today and forever: nothing is locked and nothing expires.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.buttonStyle, composer2, 6, 0, 65534);
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.c(modifier, 6));
                b0.l0_2.b("If Rytm Mobile earns a place in your setup, please support it. Once you have, tap I've supported it and this note won't come back.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle, composer2, 6, 0, 65534);
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.c(modifier, 12));
                r.p0_2 measurePolicy2 = r.o0_2.a(r.j_2.a, alignment, composer2, 48);
                int i55 = composer2.P;
                e0.m1_2 m22 = composer2.m();
                q0.o_2 c2 = q0.a_2.c(composer2, modifier);
                o1.h_2.c.getClass();
                o1.l_2 factory2 = o1.g_2.b;
                composer2.T();
                if (composer2.O) {
                    composer2.l(factory2);
                } else {
                    composer2.c0();
                }
                e0.d_2.P(o1.g_2.e, composer2, measurePolicy2);
                e0.d_2.P(o1.g_2.d, composer2, m22);
                o1.f_2 f_22 = o1.g_2.f;
                if (composer2.O || !c4.i_2.a(composer2.G(), Integer.valueOf(i55))) {
                    b.b_2.j(i55, composer2, i55, f_22);
                }
                e0.d_2.P(o1.g_2.c, composer2, c2);
                long j2 = SupportColors.colorAccent;
                boolean z = !this.canSkip;
                composer2.Q(851087638);
                boolean h3 = composer2.h(supportViewModel2);
                Context context2 = this.context;
                // The bitwise | makes composer2.h run for both the view model and the context
                // every time, and the ContextAction is rebuilt if either returns true or G returns
                // e0.l_2.a.
                boolean z2 = h3 | composer2.h(context2);
                Object onSupport = composer2.G();
                if (z2 || onSupport == empty) {
                    onSupport = new ContextAction(supportViewModel2, 7, context2);
                    composer2.Z(onSupport);
                }
                composer2.p(false);
                a.a_2.k("Support", (b4.a_2) onSupport, null, j2, 0L, z, true, composer2, 1572870, 20);
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.q(modifier, 4));
                composer2.Q(851092852);
                boolean h4 = composer2.h(supportViewModel2);
                Object onLater2 = composer2.G();
                if (h4 || onLater2 == empty) {
                    // Stage 0 Later uses SupportAction kind 1, which submits with false and
                    // ignores the result.
                    onLater2 = new SupportAction(supportViewModel2, 1);
                    composer2.Z(onLater2);
                }
                composer2.p(false);
                a.a_2.j("Later", (b4.a_2) onLater2, null, 0L, false, false, composer2, 6, 60);
                composer2.p(true);
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.c(modifier, 8));
                composer2.Q(1325262056);
                boolean h5 = composer2.h(supportViewModel2);
                Object onSupported2 = composer2.G();
                if (h5 || onSupported2 == empty) {
                    onSupported2 = new SupportAction(supportViewModel2, 2);
                    composer2.Z(onSupported2);
                }
                composer2.p(false);
                a.a_2.j("I've supported it", (b4.a_2) onSupported2, null, SupportColors.colorButton, false, false, composer2, 6, 52);
                composer2.p(false);
            }
            // Read outside the stage branches so the message appears under whichever stage is
            // shown; its style comes from x1.f0_2.a given errorStyle and colorError.
            String str = (String) supportViewModel2.errorMessage.getValue();
            if (str != null) {
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.c(modifier, 8));
                b0.l0_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, x1.f0_2.a(SupportTextStyles.errorStyle, SupportColors.colorError, 0L, null, null, 0L, 0L, null, 16777214), composer2, 0, 0, 65534);
            }
        }
        return p3.l_2.a;
    }
}
