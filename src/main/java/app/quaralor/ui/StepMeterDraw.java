/*
 * Supplies a Canvas draw callback for a 16-cell step bar. Cells before activeStep are filled solid
 * in activeColor, and the active cell is filled from levelState while progress is below 1. Every
 * cell gets an outline.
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

public final class StepMeterDraw implements Function1 {
    public final int activeStep;
    public final float progress;
    public final long activeColor;
    public final State levelState;

    public StepMeterDraw(int activeStep, float progress, long activeColor, State levelState) {
        this.activeStep = activeStep;
        this.progress = progress;
        this.activeColor = activeColor;
        this.levelState = levelState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float gap = GraphicsBridge.toPx(drawScope, 4);
        // Sixteen cells share the width minus fifteen gaps: with a width of 400 and a gap of 8
        // pixels, each cell is 17.5 wide.
        float stepWidth = (GraphicsBridge.getWidth(GraphicsBridge.getSize(drawScope)) - ((16 - 1) * gap)) / 16;
        float stepHeight = GraphicsBridge.getHeight(GraphicsBridge.getSize(drawScope));
        int step = 0;
        while (step < 16) {
            // Cell step starts after step cells and step gaps; with the numbers above, cell 3
            // starts at 76.5.
            float left = (stepWidth + gap) * step;
            // The current cell's colour goes through GraphicsBridge.copy with the level times 0.7,
            // so a level of 1.0 passes 0.7.
            int current = this.activeStep;
            boolean isPast = step < current;
            // Once progress reaches 1.0, the active cell is neither past nor current, so it is
            // left transparent.
            boolean isCurrent = step == current && this.progress < 1.0f;
            long color = this.activeColor;
            // Past steps are solid, the running step pulses with the level, later steps stay empty.
            GraphicsBridge.drawRoundRect(drawScope, isPast ? color : isCurrent ? GraphicsBridge.copy(color, ((Number) this.levelState.getValue()).floatValue() * 0.7f) : GraphicsBridge.getTransparent(), OffsetKt.Offset(left, 0.0f), SizeKt.Size(stepWidth, stepHeight), CornerRadiusKt.CornerRadius(3.0f, 3.0f), null, 240);
            // Every fourth cell (0, 4, 8, 12) gets the plain outline colour, and the rest get the
            // colour passed through GraphicsBridge.copy with 0.55.
            GraphicsBridge.drawRoundRect(drawScope, step % 4 == 0 ? PanelColors.panelColorG : GraphicsBridge.copy(PanelColors.panelColorG, 0.55f), OffsetKt.Offset(left, 0.0f), SizeKt.Size(stepWidth, stepHeight), CornerRadiusKt.CornerRadius(3.0f, 3.0f), GraphicsBridge.Stroke(2.0f, 0.0f, 0, 0, 30), 224);
            step++;
        }
        return Unit.INSTANCE;
    }
}
