package app.quaralor.ui;

import a4.Function1;
import a4.Function3;
import app.ui.compose.TextComposables;
import b4.Intrinsics;
import app.recomposer.m1_2;
import app.recomposer.p_2;
import app.recomposer.q2_2;
import o3.Unit;
import p0.Modifier;

import java.util.Iterator;

/**
 * Panel showing the three-box meter above a row of PHONE, MAC and STEMS labels. kind is passed to
 * LevelMeterDraw as the active segment.
 */
public final class SourceTabsPanel implements Function3 {
    public final int kind;
    public final q2_2 progress;

    public SourceTabsPanel(int kind, m.c0_2 progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.x_2 pageScope = (r.x_2) obj;
        p_2 composer = (p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pageScope, "$this$Panel");
        if ((changed & 17) != 16 || !composer.x()) {
            // The meter is 96 high at full width. LevelMeterDraw centres its 58.8-high boxes
            // inside this height.
            float meterHeight = 96;
            p0.o_2 fillWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier meterModifier = androidx.compose.foundation.layout.a_2.c(fillWidth, meterHeight);
            composer.Q(798036043);
            int activeSegment = this.kind;
            boolean kindChanged = composer.d(activeSegment);
            q2_2 progressState = this.progress;
            // The draw callback is rebuilt when kind or the progress state changes; bitwise | runs
            // both checks.
            boolean anyChanged = kindChanged | composer.f(progressState);
            Object remembered = composer.G();
            if (anyChanged || remembered == d0.l_2.a) {
                remembered = new LevelMeterDraw(activeSegment, progressState);
                composer.Z(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.p(false);
            TextComposables.drawContent((p0.o_2) meterModifier, onDraw, composer, 6);
            r.q0_2 rowPolicy = r.p0_2.a(r.j_2.a, p0.b_2.m, composer, 0);
            int keyHash = composer.P;
            m1_2 localMap = composer.m();
            Modifier modifier = p0.a_2.c(composer, fillWidth);
            n1.h_2.c.getClass();
            n1.l_2 nodeFactory = n1.g_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            d0.d_2.N(n1.g_2.e, composer, rowPolicy);
            d0.d_2.N(n1.g_2.d, composer, localMap);
            n1.f setKeyHash = n1.g_2.f_2;
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                b.b_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            d0.d_2.N(n1.g_2.c, composer, modifier);
            composer.Q(-1119261428);
            // Label order must match the box order in LevelMeterDraw: index 0, 1 and 2 sit under
            // the left, middle and right boxes.
            Iterator it = p3.l_2.b0(new String[]{"PHONE", "MAC", "STEMS"}).iterator();
            int index = 0;
            while (it.hasNext()) {
                if (index < 0) {
                    p3.l_2.d0();
                    throw null;
                }
                // Labels align start, center and end under the three boxes.
                compose.TextBridge.Text((String) it.next(), r.r0_2.a(), 0L, 0L, 0L, compose.TextBridge.TextAlign(index == 0 ? 5 : index == 1 ? 3 : 6), 0L, 0, false, 0, 0, TextStyles.monoMediumStyle, composer, 0, 0, 65020);
                index++;
            }
            composer.p(false);
            // The preceding false closes the label group, and this call closes the row node opened
            // above.
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
