package app.quaralor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.Unit;
import u1.l_2;
import v0.b_2;
import v0.h_2;
import w0.s_2;
import y0.d_2;
import y0.g_2;

/**
 * Draws 16 equal step cells across the canvas, each filled by state and then outlined.
 */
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
        d_2 drawScope = (d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float gap = drawScope.x(4);
        // This is the width left after 15 gaps, split over 16 cells. For example, a width of 400
        // with a gap of 8 gives (400 − 120) / 16 = 17.5 per cell.
        float stepWidth = (h_2.d(drawScope.c()) - ((16 - 1) * gap)) / 16;
        float stepHeight = h_2.b(drawScope.c());
        int step = 0;
        while (step < 16) {
            float f = step;
            float left = (stepWidth + gap) * f;
            int current = this.activeStep;
            boolean isPast = step < current;
            // Once progress reaches 1, the active step is drawn empty instead of pulsing.
            boolean isCurrent = step == current && this.progress < 1.0f;
            long color = this.activeColor;
            // Past steps are solid, the running step pulses with the level, later steps stay empty.
            d_2.m(drawScope, isPast ? color : isCurrent ? s_2.b(color, ((Number) this.levelState.getValue()).floatValue() * 0.7f) : s_2.f, l_2.b(left, 0.0f), l_2.h(stepWidth, stepHeight), b_2.a(3.0f, 3.0f), null, 240);
            // Every fourth cell (0, 4, 8, 12) gets the plain outline colour, and the rest get the
            // colour passed through s_2.b with 0.55.
            d_2.m(drawScope, step % 4 == 0 ? PanelColors.panelColorG : s_2.b(PanelColors.panelColorG, 0.55f), l_2.b(left, 0.0f), l_2.h(stepWidth, stepHeight), b_2.a(3.0f, 3.0f), new g_2(2.0f, 0.0f, 0, 0, 30), 224);
            step++;
        }
        return Unit.INSTANCE;
    }
}
