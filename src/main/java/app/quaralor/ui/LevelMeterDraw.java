/*
 * Supplies the Canvas draw callback for a three-stage meter. Box positions come from the canvas
 * width. The two connecting lines are drawn first and the three boxes after, each box as a fill
 * plus an outline. activeSegment decides which lines and boxes use the lit colour, and the
 * progress state moves the dots.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.GraphicsBridge;

import java.util.Iterator;
import java.util.List;

/**
 * Draws three boxes joined by two lines, and progress moves three dots along the active segment.
 */
public final class LevelMeterDraw implements Function1 {
    public final int activeSegment;
    public final State progress;

    public LevelMeterDraw(int activeSegment, State progress) {
        this.activeSegment = activeSegment;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        Float[] positions = new Float[3];
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Each box is 24% of the width. On a 400-pixel canvas a box is 96 wide and the three lefts
        // are 0, 152 and 304, which puts the boxes at the left edge, the centre and the right
        // edge.
        float boxWidth = GraphicsBridge.getWidth(GraphicsBridge.getSize(drawScope)) * 0.24f;
        float height = GraphicsBridge.getHeight(GraphicsBridge.getSize(drawScope));
        float divisor = 2;
        // 58.8 is the fixed box height, so boxTop centres the boxes vertically: a height of 96
        // gives 18.6.
        float boxTop = height / divisor - 58.8f / divisor;
        positions[0] = 0.0f;
        positions[1] = GraphicsBridge.getWidth(GraphicsBridge.getSize(drawScope)) / divisor - boxWidth / divisor;
        positions[2] = GraphicsBridge.getWidth(GraphicsBridge.getSize(drawScope)) - boxWidth;
        List boxLefts = kotlin.collections.CollectionsKt.listOf(positions);
        int index = 0;
        int segment = 0;
        int activeSegment;
        // Connecting lines between the three boxes; dots run along the active one.
        while (true) {
            activeSegment = this.activeSegment;
            if (segment >= 2) {
                break;
            }
            // Each line runs from the right edge of the box at index segment to the left edge of
            // the next box, along the vertical centre.
            long start = OffsetKt.Offset(((Number) boxLefts.get(segment)).floatValue() + boxWidth, GraphicsBridge.getHeight(GraphicsBridge.getSize(drawScope)) / divisor);
            int next = segment + 1;
            long end = OffsetKt.Offset(((Number) boxLefts.get(next)).floatValue(), GraphicsBridge.getHeight(GraphicsBridge.getSize(drawScope)) / divisor);
            // Lines up to and including the active segment use the lit colour; later ones use
            // panelColorD.
            long lineColor = segment <= activeSegment ? PanelColors.panelColorI : PanelColors.panelColorD;
            // A 10-pixel line in panelColorJ is drawn under the 6-pixel coloured one, which gives
            // it a border.
            GraphicsBridge.drawLine(drawScope, PanelColors.panelColorJ, start, end, 10.0f, null, 496);
            GraphicsBridge.drawLine(drawScope, lineColor, start, end, 6.0f, null, 496);
            if (segment == activeSegment) {
                for (int dot = 0; dot < 3; dot++) {
                    // The three dots are a third apart and wrap with % 1: with progress 0.5 their
                    // phases are 0.5, 0.833 and 0.167 of the way along the line.
                    float phase = (dot / 3.0f + ((Number) this.progress.getValue()).floatValue()) % 1.0f;
                    long dotColor = PanelColors.panelColorE;
                    float startX = GraphicsBridge.getX(start);
                    GraphicsBridge.drawCircle(drawScope, dotColor, 5.0f, OffsetKt.Offset((GraphicsBridge.getX(end) - GraphicsBridge.getX(start)) * phase + startX, GraphicsBridge.getY(start)), null, 120);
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
            // Guards the running index against int overflow, which three boxes cannot reach.
            if (boxIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            float left = ((Number) item).floatValue();
            // Each box is first filled with panelColorA, then outlined with a 3-pixel stroke in
            // the lit or dim colour.
            GraphicsBridge.drawRoundRect(drawScope, PanelColors.panelColorA, OffsetKt.Offset(left, boxTop), SizeKt.Size(boxWidth, 58.8f), CornerRadiusKt.CornerRadius(6.0f, 6.0f), null, 240);
            // Boxes up to activeSegment + 1 are lit: segment 0 lights two boxes, and segment 1
            // lights all three. An activeSegment of 2 or more lights everything and draws no dots.
            GraphicsBridge.drawRoundRect(drawScope, boxIndex <= activeSegment + 1 ? PanelColors.panelColorI : PanelColors.panelColorD, OffsetKt.Offset(left, boxTop), SizeKt.Size(boxWidth, 58.8f), CornerRadiusKt.CornerRadius(6.0f, 6.0f), GraphicsBridge.Stroke(3.0f, 0.0f, 0, 0, 30), 224);
        }
    }
}
