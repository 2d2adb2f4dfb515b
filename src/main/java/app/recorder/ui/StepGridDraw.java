/*
 * Paints 16 equal rounded cells across the canvas width, each with a fill and an outline in accent
 * colours. Steps below currentStep take the full colour. The step equal to currentStep takes the
 * colour scaled by the pulse value while progress is under 1. Every other cell takes x0.s_2.f.
 */
package app.recorder.ui;

import e0.r2_2;

public final class StepGridDraw implements b4.c_2 {
    public final int currentStep;
    public final float progress;
    public final long color;
    public final r2_2 pulse;

    public StepGridDraw(int currentStep, float progress, long color, m.c0_2 pulse) {
        this.currentStep = currentStep;
        this.progress = progress;
        this.color = color;
        this.pulse = pulse;
    }

    @Override
    public final Object f(Object obj) {
        z0.d_2 drawScope = (z0.d_2) obj;
        c4.i_2.e(drawScope, "$this$Canvas");
        float gap = drawScope.x(4);
        // Fifteen gaps sit between 16 cells. If the width is 332 and gap comes out as 4, each cell
        // is (332 - 60) / 16 = 17 wide, and cell 2 starts at 2 * (17 + 4) = 42.
        float cellWidth = (w0.f_2.d(drawScope.b()) - 15 * gap) / 16;
        float height = w0.f_2.b(drawScope.b());
        for (int i = 0; i < 16; i++) {
            float left = i * (cellWidth + gap);
            int currentStep = this.currentStep;
            boolean passed = i < currentStep;
            // Once progress reaches 1, the step at currentStep is no longer current and draws with
            // x0.s_2.f like later steps.
            boolean current = i == currentStep && progress < 1.0F;
            // Passed steps are filled, the current one pulses, later ones stay empty.
            long fill = this.color;
            if (!passed) {
                if (current) {
                    fill = x0.s_2.b(fill, ((Number) pulse.getValue()).floatValue() * 0.7F);
                } else {
                    fill = x0.s_2.f;
                }
            }
            z0.d_2.j0(drawScope, fill, s.i_2.b(left, 0.0F), s.i_2.h(cellWidth, height), s2.g_2.a(3.0F, 3.0F), null, 240);
            // The outline is drawn after the fill on the same rectangle. Cells 0, 4, 8 and 12 use
            // accentColor itself; the rest use x0.s_2.b(accentColor, 0.55).
            z0.d_2.j0(drawScope, i % 4 == 0 ? Palette.accentColor : x0.s_2.b(Palette.accentColor, 0.55F), s.i_2.b(left, 0.0F), s.i_2.h(cellWidth, height),
                    s2.g_2.a(3.0F, 3.0F), new z0.g_2(2.0F, 0.0F, 0, 0, 30), 224);
        }
        return p3.l_2.a;
    }
}
