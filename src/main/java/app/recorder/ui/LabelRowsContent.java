/*
 * Draws a step meter across the full width at height 96 and, under it, a row of three text labels
 * that share the width through r.q0_2.a(). The meter's draw lambda, a StepMeterDraw over the step
 * and the pulse, is stored through composer.Z and reused on later calls. The labels then go into a
 * row node whose alignment depends on each label's position.
 */
package app.recorder.ui;

import androidx.compose.foundation.layout.FillElement;

import e0.r2_2;

import java.util.Iterator;

public final class LabelRowsContent implements b4.f_2 {
    public final int currentStep;
    public final r2_2 pulse;

    public LabelRowsContent(int currentStep, m.c0_2 pulse) {
        this.currentStep = currentStep;
        this.pulse = pulse;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        r.w_2 panelScope = (r.w_2) obj;
        e0.p_2 composer = (e0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        c4.i_2.e(panelScope, "$this$Panel");
        // Only composer.L() runs when bits 1 and 16 of changed equal 16 and composer.x() is true;
        // otherwise the meter and labels are built.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            float canvasHeight = 96;
            FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
            q0.o_2 canvasModifier = androidx.compose.foundation.layout.a_2.c(fillWidth, canvasHeight);
            composer.Q(798356747);
            int currentStep = this.currentStep;
            // The non-short-circuit | means composer.d and composer.f both run on every pass.
            boolean stepChanged = composer.d(currentStep);
            r2_2 pulse = this.pulse;
            boolean invalid = stepChanged | composer.f(pulse);
            Object cached = composer.G();
            // A new StepMeterDraw is made and stored with composer.Z when either check returned
            // true or composer.G() returned e0.l_2.a. Otherwise the lambda read from the slot is
            // reused.
            if (invalid || cached == e0.l_2.a) {
                cached = new StepMeterDraw(currentStep, pulse);
                composer.Z(cached);
            }
            b4.c_2 onDraw = (b4.c_2) cached;
            // Closes the group opened by composer.Q(798356747) before the canvas is emitted.
            composer.p(false);
            a.a_2.c(canvasModifier, onDraw, composer, 6);
            // The label row fills the width. It uses the same node sequence as the meter
            // (composer.T, then composer.l or composer.c0 depending on composer.O, then the
            // setters) and is closed by the last composer.p(true).
            r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, q0.b_2.m, composer, 0);
            int rowHash = composer.P;
            e0.m1_2 rowLocals = composer.m();
            q0.o_2 rowModifier = q0.a_2.c(composer, fillWidth);
            o1.h_2.c.getClass();
            o1.l_2 nodeFactory = o1.g_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            e0.d_2.P(o1.g_2.e, composer, rowPolicy);
            e0.d_2.P(o1.g_2.d, composer, rowLocals);
            o1.f_2 setHash = o1.g_2.f;
            if (composer.O || !c4.i_2.a(composer.G(), rowHash)) {
                b.b_2.j(rowHash, composer, rowHash, setHash);
            }
            e0.d_2.P(o1.g_2.c, composer, rowModifier);
            composer.Q(-1118940724);
            // Exactly three fixed labels are iterated, with a running index that picks each
            // label's alignment.
            Iterator iterator = q3.j_2.d0(new String[]{"PHONE", "MAC", "STEMS"}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative if the counter wraps past Integer.MAX_VALUE. q3.l_2.l0
                // is then called, followed by throw null.
                if (index < 0) {
                    q3.l_2.l0();
                    throw null;
                }
                String label = (String) next;
                x1.f0_2 labelStyle = TextStyles.label;
                q0.o_2 weightModifier = r.q0_2.a();
                // First label aligned to the start, the second centred, the rest to the end.
                int alignment = index != 0 ? index != 1 ? 6 : 3 : 5;
                // Index 0 maps to alignment value 5, index 1 to 3 and every later index to 6, each
                // wrapped in i2.g_2.
                b0.l0_2.b(label, weightModifier, 0L, 0L, 0L, new i2.g_2(alignment), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65020);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        return p3.l_2.a;
    }
}
