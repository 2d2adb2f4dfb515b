/*
 * Builds the body of a takes panel. It shows a hint when there are no takes, then one row per
 * take, a toggle between all takes and the first six when there are more than six, and a size
 * warning when all takes together pass one gigabyte. Each row holds a LED lit for the take
 * matching selected.currentTake, the take id over a detail line, a Chop button, and a × mark whose
 * click handler is a PendingTakeAction carrying pendingState. Every Q call is paired with a
 * p(false), and each row, column and box opened with T ends with p(true).
 */
package app.recorder.ui;

import androidx.compose.foundation.layout.FillElement;
import app.stems.RecModel;
import app.stems.RytmStemController;
import app.stems.StopReason;
import app.stems.Take;
import app.ui.ComposeWidgets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TakeListContent implements b4.f_2 {
    public final List takes;
    /**
     * Boolean state. True lists every take; false limits the list to six and makes the toggle read
     * "Show all N".
     */
    public final e0.b1_2 expandedState;
    public final RecModel selected;
    public final RytmStemController project;
    /**
     * Handed only to each row's PendingTakeAction; this class never reads it.
     */
    public final e0.b1_2 pendingState;

    public TakeListContent(List list, e0.b1_2 mutableState, RecModel recModel, RytmStemController rytmStemController, e0.b1_2 mutableState2) {
        this.takes = list;
        this.expandedState = mutableState;
        this.selected = recModel;
        this.project = rytmStemController;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        r.w_2 panelScope = (r.w_2) obj;
        e0.p_2 composer2 = (e0.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        c4.i_2.e(panelScope, "$this$Panel");
        // The body is drawn unless the two flag bits masked by 0x11 equal 16 and x() is true. In
        // that case only L is called.
        if ((changedFlags & 0x11) != 16 || !composer2.x()) {
            composer2.Q(-1549079607);
            List takes = this.takes;
            // With no takes, the hint is drawn, the row loop runs zero times, and the toggle and
            // warning are skipped because the size is 0 and the byte total is 0.
            if (takes.isEmpty()) {
                b0.l0_2.b("Takes you record show up here. They stay on the phone until you delete them.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle, composer2, 6, 0, 65534);
            }
            composer2.p(false);
            composer2.Q(-1549072937);
            e0.b1_2 expandedState = this.expandedState;
            // collapsed, the list shows only the first six takes
            Iterator iterator = (((Boolean) expandedState.getValue()).booleanValue() ? takes : q3.k_2.C0(takes, 6)).iterator();
            q0.l_2 modifierCompanion;
            e0.v0_2 composerEmpty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // These two are assigned on every pass, including the one that breaks. That way
                // they hold values for the toggle and warning code after the loop even when no row
                // was drawn.
                modifierCompanion = q0.l_2.a;
                composerEmpty = e0.l_2.a;
                if (!hasNext) {
                    break;
                }
                Take take = (Take) iterator.next();
                List peakLevels = take.peakLevels;
                String takeId = take.takeId;
                Float peak = q3.k_2.x0(peakLevels);
                // A take whose q3.k_2.x0 result is null shows -90.0. The format uses the default
                // locale, so the decimal mark may be a comma, unlike durationText, which uses
                // Locale.ROOT. For example, -12.34 shows as "-12.3".
                String peakText = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(peak != null ? peak.floatValue() : -90.0F)}, 1));
                FillElement fillElement = androidx.compose.foundation.layout.a_2.a;
                q0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.d(fillElement, 64, Float.NaN);
                r.p0_2 rowPolicy = r.o0_2.a(r.j_2.a, q0.b_2.n, composer2, 48);
                int rowKeyHash = composer2.P;
                e0.m1_2 rowLocals = composer2.m();
                q0.o_2 rowMaterialized = q0.a_2.c(composer2, rowModifier);
                o1.h_2.c.getClass();
                o1.l_2 constructor = o1.g_2.b;
                composer2.T();
                // The row, column and box all follow the same setup: call l(constructor) when O is
                // true, otherwise c0, then apply measure policy, locals, key hash and modifier
                // through e0.d_2.P.
                if (composer2.O) {
                    composer2.l(constructor);
                } else {
                    composer2.c0();
                }
                o1.f_2 setMeasurePolicy = o1.g_2.e;
                e0.d_2.P(setMeasurePolicy, composer2, rowPolicy);
                o1.f_2 setLocals = o1.g_2.d;
                e0.d_2.P(setLocals, composer2, rowLocals);
                o1.f_2 setIndex = o1.g_2.f;
                if (composer2.O || !c4.i_2.a(composer2.G(), rowKeyHash)) {
                    b.b_2.j(rowKeyHash, composer2, rowKeyHash, setIndex);
                }
                o1.f_2 setModifier = o1.g_2.c;
                e0.d_2.P(setModifier, composer2, rowMaterialized);
                long colorAccent = SupportColors.colorAccent;
                RecModel selected = this.selected;
                Take current = selected.currentTake;
                // The LED is lit only when takeId equals the current take's id. With no current
                // take the comparison is against null, so no row is lit.
                ComposeWidgets.StatusLed(colorAccent, takeId.equals(current != null ? current.takeId : null), 18, null, composer2, 384);
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 12));
                q0.o_2 columnModifier = r.q0_2.a();
                r.v_2 columnPolicy = r.t_2.a(r.j_2.c, q0.b_2.p, composer2, 0);
                int columnKeyHash = composer2.P;
                e0.m1_2 columnLocals = composer2.m();
                q0.o_2 columnMaterialized = q0.a_2.c(composer2, columnModifier);
                composer2.T();
                if (composer2.O) {
                    composer2.l(constructor);
                } else {
                    composer2.c0();
                }
                e0.d_2.P(setMeasurePolicy, composer2, columnPolicy);
                e0.d_2.P(setLocals, composer2, columnLocals);
                if (composer2.O || !c4.i_2.a(composer2.G(), columnKeyHash)) {
                    b.b_2.j(columnKeyHash, composer2, columnKeyHash, setIndex);
                }
                e0.d_2.P(setModifier, composer2, columnMaterialized);
                x1.f0_2 bodyStyle = SupportTextStyles.bodyStyle;
                // The title style is bodyStyle with its size set to 17 sp; the title line is drawn
                // with a limit of 1 passed to b0.l0_2.b.
                x1.f0_2 titleStyle = x1.f0_2.a(bodyStyle, 0L, ComposeWidgets.sp(17), null, null, 0L, 0L, null, 16777213);
                Object[] durationArgs = new Object[3];
                b0.l0_2.b(takeId, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer2, 0, 3072, 57342);
                // duration in tenths of a second
                long tenths = (long) Math.floor(Math.max(0.0, (double) take.frames / take.sampleRate) * 10);
                long seconds = tenths / 10;
                durationArgs[0] = seconds / 60;
                durationArgs[1] = seconds % 60;
                durationArgs[2] = tenths % 10;
                String durationText = String.format(Locale.ROOT, "%d:%02d.%d", Arrays.copyOf(durationArgs, 3));
                String label = take.label;
                int clipCount = take.clipCount;
                String recoveredText = "";
                // Both suffixes are empty unless clipCount is positive or status is RECOVERED. A
                // full line looks like "1:30.7 · Mix · -12.3 dB · CLIPPED".
                String clippedText = clipCount > 0 ? " \u00b7 CLIPPED" : "";
                if (take.status == StopReason.RECOVERED) {
                    recoveredText = " \u00b7 RECOVERED";
                }
                b0.l0_2.b(durationText + " \u00b7 " + label + " \u00b7 " + peakText + " dB" + clippedText + recoveredText, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, SupportTextStyles.errorStyle, composer2, 0, 3120, 55294);
                // Ends the column of id and detail text that was started with its own T call.
                composer2.p(true);
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 6));
                composer2.Q(1817726297);
                // This TakeListCallback (kind 1) is built again only when h(take) returns true or
                // G yields the marker, so it stays tied to the take for this row.
                boolean changed = composer2.h(take);
                Object rememberedValue = composer2.G();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new TakeListCallback(take, 1);
                    composer2.Z(rememberedValue);
                }
                composer2.p(false);
                q0.o_2 chopModifier = v1.k_2.a(modifierCompanion, (b4.c_2) rememberedValue);
                RytmStemController rytmStemController = this.project;
                // Chop is enabled only when the controller is not busy and the selected recording
                // is not live.
                boolean z = (rytmStemController.isBusy() || this.selected.isLive()) ? false : true;
                composer2.Q(1817725054);
                // The bitwise | runs both h calls, so neither is skipped, and the handler is built
                // again if either the controller or the take has changed.
                boolean changed2 = composer2.h(rytmStemController) | composer2.h(take);
                Object rememberedValue2 = composer2.G();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new TakeListAction(rytmStemController, take, 5);
                    composer2.Z(rememberedValue2);
                }
                composer2.p(false);
                ComposeWidgets.ActionButton("Chop", (b4.a_2) rememberedValue2, chopModifier, colorAccent, z, true, composer2, 196614, 0);
                q0.o_2 deleteModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 48);
                v1.f_2 role = new v1.f_2(0);
                composer2.Q(1817733340);
                boolean changed3 = composer2.h(take);
                Object rememberedValue3 = composer2.G();
                if (changed3 || rememberedValue3 == composerEmpty) {
                    // Clicking the × mark runs this PendingTakeAction of kind 1 with the row's
                    // take and the panel's pendingState.
                    rememberedValue3 = new PendingTakeAction(take, 1, this.pendingState);
                    composer2.Z(rememberedValue3);
                }
                composer2.p(false);
                q0.o_2 clickableModifier = androidx.compose.foundation.a_2.c(deleteModifier, false, null, role, (b4.a_2) rememberedValue3, 3);
                composer2.Q(1817735003);
                boolean changed4 = composer2.h(take);
                Object rememberedValue4 = composer2.G();
                if (changed4 || rememberedValue4 == composerEmpty) {
                    rememberedValue4 = new TakeListCallback(take, 2);
                    composer2.Z(rememberedValue4);
                }
                composer2.p(false);
                q0.o_2 callback = v1.k_2.a(clickableModifier, (b4.c_2) rememberedValue4);
                m1.e0_2 measurePolicy = r.o_2.e(q0.b_2.h, false);
                int boxKeyHash = composer2.P;
                e0.m1_2 boxLocals = composer2.m();
                q0.o_2 boxMaterialized = q0.a_2.c(composer2, callback);
                composer2.T();
                if (composer2.O) {
                    composer2.l(constructor);
                } else {
                    composer2.c0();
                }
                e0.d_2.P(setMeasurePolicy, composer2, measurePolicy);
                e0.d_2.P(setLocals, composer2, boxLocals);
                if (composer2.O || !c4.i_2.a(composer2.G(), boxKeyHash)) {
                    b.b_2.j(boxKeyHash, composer2, boxKeyHash, setIndex);
                }
                e0.d_2.P(setModifier, composer2, boxMaterialized);
                b0.l0_2.b("\u00d7", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, x1.f0_2.a(bodyStyle, SupportColors.colorButton, ComposeWidgets.sp(20), null, null, 0L, 0L, null, 16777212), composer2, 6, 0, 65534);
                // The first p(true) ends the box around the × mark; the second ends the row opened
                // at the top of the loop.
                composer2.p(true);
                composer2.p(true);
                // A line of height 1 under each row, drawn with colorBar passed through x0.s_2.b
                // with 0.5.
                r.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c(fillElement, 1), x0.s_2.b(SupportColors.colorBar, 0.5F), x0.g0_2.a), composer2, 0);
            }
            composer2.p(false);
            composer2.Q(-1549027634);
            // The toggle appears only when there are more than six takes; for example, 9 collapsed
            // takes read "Show all 9".
            if (takes.size() > 6) {
                String toggleText = ((Boolean) expandedState.getValue()).booleanValue() ? "Show fewer" : "Show all " + takes.size();
                composer2.Q(-1549025027);
                Object toggle = composer2.G();
                if (toggle == composerEmpty) {
                    // Unlike the row handlers, this SampleCodec of kind 2 has no h check, so it is
                    // built only when G yields the marker.
                    toggle = new SampleCodec(expandedState, 2);
                    composer2.Z(toggle);
                }
                composer2.p(false);
                ComposeWidgets.ActionButton(toggleText, (b4.a_2) toggle, null, SupportColors.colorAccent, false, true, composer2, 196656, 20);
            }
            composer2.p(false);
            // The total covers every take, not only the six shown while collapsed.
            Iterator sizeIterator = takes.iterator();
            long totalBytes = 0L;
            while (sizeIterator.hasNext()) {
                Take take = (Take) sizeIterator.next();
                // two bytes per sample and channel plus a 44-byte header
                totalBytes += take.frames * take.channels * 2 + 44;
            }
            // The divisor is decimal, 10^9, and the test is strict. Exactly 1,000,000,000 bytes
            // shows nothing, while 1,500,000,000 bytes reads "Takes use 1.5 GB."
            double gigabytes = totalBytes / 1E09;
            if (gigabytes > 1.0) {
                r.c_2.b(composer2, androidx.compose.foundation.layout.a_2.c(modifierCompanion, 8));
                b0.l0_2.b(b.b_2.e("Takes use ", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1)), " GB. Delete ones you don't need."), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.errorStyle, composer2, 0, 0, 65534);
            }
        } else {
            composer2.L();
        }
        return p3.l_2.a;
    }
}
