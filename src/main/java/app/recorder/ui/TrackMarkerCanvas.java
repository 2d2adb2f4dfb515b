/*
 * Paints a three-step progress strip: three boxes placed at 0, at the middle and at the far end of
 * the w0.f_2.d extent, joined by two connectors. stage sets how far the strip is lit, and
 * progress, a float read from state, slides three dots along the connector whose index equals
 * stage.
 */
package app.recorder.ui;

import java.util.Iterator;
import java.util.List;

public final class TrackMarkerCanvas implements b4.c_2 {
    public final int stage;

    public final e0.r2_2 progress;

    public TrackMarkerCanvas(int stage, e0.r2_2 progress) {
        this.stage = stage;
        this.progress = progress;
    }

    @Override
    public final Object f(Object obj) {
        Float[] boxLefts = new Float[3];
        z0.d_2 $this$Canvas = (z0.d_2) obj;
        c4.i_2.e($this$Canvas, "$this$Canvas");
        // Example: if w0.f_2.d of b() is 500, boxWidth is 120 and the lefts are 0, 190 and 380;
        // boxTop is half of w0.f_2.b of b() minus 29.4, and each box is 58.8 high.
        float boxWidth = w0.f_2.d($this$Canvas.b()) * 0.24f;
        float boxTop = (w0.f_2.b($this$Canvas.b()) / 2) - (58.8f / 2);
        boxLefts[0] = 0.0f;
        boxLefts[1] = (w0.f_2.d($this$Canvas.b()) / 2) - (boxWidth / 2);
        boxLefts[2] = w0.f_2.d($this$Canvas.b()) - boxWidth;
        List listAsList = q3.j_2.d0(boxLefts);
        int stage = this.stage;
        // Connectors between the three boxes; the one at the current stage carries moving dots.
        for (int segment = 0; segment < 2; segment++) {
            float lineY = w0.f_2.b($this$Canvas.b()) / 2;
            long start = s.i_2.b(((Number) listAsList.get(segment)).floatValue() + boxWidth, lineY);
            long end = s.i_2.b(((Number) listAsList.get(segment + 1)).floatValue(), lineY);
            // A connector is lit when segment <= stage, and each one is drawn twice: a 10-wide
            // colorMuted stroke under a 6-wide colored stroke.
            long lineColor = segment <= stage ? SupportColors.colorBar : SupportColors.colorOnSurface;
            z0.d_2.E($this$Canvas, SupportColors.colorMuted, start, end, 10.0f, null, 496);
            z0.d_2.E($this$Canvas, lineColor, start, end, 6.0f, null, 496);
            if (segment == stage) {
                for (int dot = 0; dot < 3; dot++) {
                    List modes = RytmScreensKt.modes;
                    // The dots sit a third apart and wrap with % 1. At progress 0.5 the fractions
                    // are 0.5, about 0.83 and about 0.17, so with stage 0 and a connector running
                    // from 120 to 190, x is 155, about 178.3 and about 131.7.
                    float fraction = (dot / 3.0f + ((Number) this.progress.getValue()).floatValue()) % 1.0f;
                    float startX = w0.c_2.d(start);
                    z0.d_2.B($this$Canvas, SupportColors.colorTitle, 5.0f, s.i_2.b((w0.c_2.d(end) - w0.c_2.d(start)) * fraction + startX, w0.c_2.e(start)), null, 120);
                }
            }
        }
        Iterator iterator = listAsList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int position = index;
            index = position + 1;
            if (position < 0) {
                q3.l_2.l0();
                throw null;
            }
            float left = ((Number) next).floatValue();
            z0.d_2.j0($this$Canvas, SupportColors.colorInk, s.i_2.b(left, boxTop), s.i_2.h(boxWidth, 58.8f), s2.g_2.a(6.0f, 6.0f), null, 240);
            // A box is lit when its index is at most stage + 1, so stage 0 lights the first two
            // boxes and stage -1 lights only the first.
            long boxColor = position <= stage + 1 ? SupportColors.colorBar : SupportColors.colorOnSurface;
            z0.d_2.j0($this$Canvas, boxColor, s.i_2.b(left, boxTop), s.i_2.h(boxWidth, 58.8f), s2.g_2.a(6.0f, 6.0f), new z0.g_2(3.0f, 0.0f, 0, 0, 30), 224);
        }
        return p3.l_2.a;
    }
}
