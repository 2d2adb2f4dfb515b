package app.quaralor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.Unit;
import u1.l_2;
import v0.b_2;
import v0.e_2;
import v0.h_2;
import y0.d_2;
import y0.g_2;

import java.util.Iterator;
import java.util.List;

/**
 * Draws three boxes joined by two lines. kind is the active segment, and progress moves three dots
 * along it.
 */
public final class LevelMeterDraw implements Function1 {
    public final int kind;
    public final State progress;

    public LevelMeterDraw(int kind, State progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        Float[] positions = new Float[3];
        d_2 drawScope = (d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Each box is 24% of the width, placed left, centred and right. A width of 500 gives a box
        // of 120 and lefts of 0, 190 and 380.
        float boxWidth = h_2.d(drawScope.c()) * 0.24f;
        float height = h_2.b(drawScope.c());
        float divisor = 2;
        // Boxes are 58.8 tall and vertically centred, so top = height / 2 − 29.4.
        float boxTop = height / divisor - 58.8f / divisor;
        positions[0] = 0.0f;
        positions[1] = h_2.d(drawScope.c()) / divisor - boxWidth / divisor;
        positions[2] = h_2.d(drawScope.c()) - boxWidth;
        List boxLefts = kotlin.collections.CollectionsKt.listOf(positions);
        int index = 0;
        int segment = 0;
        int activeSegment;
        // Connecting lines between the three boxes; dots run along the active one.
        while (true) {
            activeSegment = this.kind;
            if (segment >= 2) {
                break;
            }
            long start = l_2.b(((Number) boxLefts.get(segment)).floatValue() + boxWidth, h_2.b(drawScope.c()) / divisor);
            int next = segment + 1;
            long end = l_2.b(((Number) boxLefts.get(next)).floatValue(), h_2.b(drawScope.c()) / divisor);
            // Lines up to the active segment get the lit colour. Each line is a 10-wide underlay
            // with a 6-wide stroke on top.
            long lineColor = segment <= activeSegment ? PanelColors.panelColorI : PanelColors.panelColorD;
            d_2.Q(drawScope, PanelColors.panelColorJ, start, end, 10.0f, null, 496);
            d_2.Q(drawScope, lineColor, start, end, 6.0f, null, 496);
            if (segment == activeSegment) {
                for (int dot = 0; dot < 3; dot++) {
                    List modes = DeviceScreensKt.modes;
                    // Dots start a third apart and wrap with % 1. Progress 0.5 puts them at 0.5,
                    // 0.833 and 0.167 of the segment.
                    float phase = (dot / 3.0f + ((Number) this.progress.getValue()).floatValue()) % 1.0f;
                    long dotColor = PanelColors.panelColorE;
                    float startX = e_2.d(start);
                    d_2.E(drawScope, dotColor, 5.0f, l_2.b((e_2.d(end) - e_2.d(start)) * phase + startX, e_2.e(start)), null, 120);
                }
            }
            segment = next;
        }
        Iterator it = boxLefts.iterator();
        while (true) {
            int boxIndex = index;
            if (!it.hasNext()) {
                return Unit.INSTANCE;
            }
            Object item = it.next();
            index = boxIndex + 1;
            if (boxIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            float left = ((Number) item).floatValue();
            d_2.m(drawScope, PanelColors.panelColorA, l_2.b(left, boxTop), l_2.h(boxWidth, 58.8f), b_2.a(6.0f, 6.0f), null, 240);
            // Boxes up to activeSegment + 1 are lit: segment 0 lights two boxes, and segment 1
            // lights all three. A kind of 2 or more lights everything and draws no dots.
            d_2.m(drawScope, boxIndex <= activeSegment + 1 ? PanelColors.panelColorI : PanelColors.panelColorD, l_2.b(left, boxTop), l_2.h(boxWidth, 58.8f), b_2.a(6.0f, 6.0f), new g_2(3.0f, 0.0f, 0, 0, 30), 224);
        }
    }
}
