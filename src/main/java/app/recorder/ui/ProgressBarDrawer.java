/*
 * Canvas draw callback that paints a 24-segment level bar from progress and a thin marker
 * positioned by offset. Segment count, segment colors and marker position all work on a 48-unit
 * span, so -48 gives no lit segments and no marker, while 0 lights all 24 and puts the marker at
 * the right edge.
 */
package app.recorder.ui;

public final class ProgressBarDrawer implements b4.c_2 {
    public final float progress;
    public final float offset;

    public ProgressBarDrawer(float f, float f2) {
        this.progress = f;
        this.offset = f2;
    }

    @Override
    public final Object f(Object obj) {
        z0.d_2 drawScope = (z0.d_2) obj;
        c4.i_2.e(drawScope, "$this$Canvas");
        float f = 3;
        // f2, the result of drawScope.x(3), is both the gap between segments and the width of the
        // marker drawn below.
        float f2 = drawScope.x(f);
        // 24 segments separated by 23 gaps
        float segmentWidth = (w0.f_2.d(drawScope.b()) - 23 * f2) / 24;
        // Each lit segment stands for 2 units above -48: progress -12 gives floor(36 / 2) = 18,
        // which then goes through a.a_2.z with the bounds 0 and 24.
        int litSegments = a.a_2.z((int) (float) Math.floor((this.progress + 48.0f) / 2.0f), 0, 24);
        for (int i2 = 0; i2 < 24; i2++) {
            float f5 = (segmentWidth + f2) * i2;
            if (i2 < litSegments) {
                // i7 is the level at the segment's right edge; segments 0 to 17 (i7 from -46 to
                // -12) use colorBar, 18 to 21 (i7 from -10 to -4) colorAccent, and 22 and 23 (i7
                // -2 and 0) colorError when lit.
                int i7 = ((i2 + 1) * 2) - 48;
                z0.d_2.j0(drawScope, i7 <= -12 ? SupportColors.colorBar : i7 <= -3 ? SupportColors.colorAccent : SupportColors.colorError, s.i_2.b(f5, 0.0f), s.i_2.h(segmentWidth, w0.f_2.b(drawScope.b())), s2.g_2.a(2.0f, 2.0f), null, 240);
            } else {
                // Unlit segments are drawn in colorOnSurface and pass a z0.g_2 object built from
                // 1.5f where lit segments pass null.
                z0.d_2.j0(drawScope, SupportColors.colorOnSurface, s.i_2.b(f5, 0.0f), s.i_2.h(segmentWidth, w0.f_2.b(drawScope.b())), s2.g_2.a(2.0f, 2.0f), new z0.g_2(1.5f, 0.0f, 0, 0, 30), 224);
            }
        }
        float offset = this.offset;
        // The marker ratio is (offset + 48) / 48 passed to a.a_2.y with 0 and 1; offset -24 gives
        // 0.5, so markerEnd is half the width and the marker starts one gap before it, moved to 0
        // if that would be negative.
        float f7 = a.a_2.y((offset + 48.0f) / 48.0f, 0.0f, 1.0f);
        float markerEnd = w0.f_2.d(drawScope.b()) * f7;
        if (offset > -48.0f) {
            long colorTitle = SupportColors.colorTitle;
            float f9 = markerEnd - drawScope.x(f);
            z0.d_2.O(drawScope, colorTitle, s.i_2.b(f9 < 0.0f ? 0.0f : f9, 0.0f), s.i_2.h(drawScope.x(f), w0.f_2.b(drawScope.b())), 120);
        }
        return p3.l_2.a;
    }
}
