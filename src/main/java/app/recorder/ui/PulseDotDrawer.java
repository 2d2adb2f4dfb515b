/*
 * Draws the stored color onto the z0.d_2 receiver given to f. The alpha comes from alphaState only
 * when animated and is 1.0f otherwise.
 */
package app.recorder.ui;

public final class PulseDotDrawer implements b4.c_2 {
    public final boolean animated;
    public final e0.r2_2 alphaState;
    public final long color;

    public PulseDotDrawer(long color, boolean animated, m.c0_2 recState) {
        this.color = color;
        this.animated = animated;
        this.alphaState = recState;
    }

    @Override
    public final Object f(Object obj) {
        z0.d_2 $this$Canvas = (z0.d_2) obj;
        float alpha = this.animated ? ((Number) this.alphaState.getValue()).floatValue() : 1.0f;
        long tinted = x0.s_2.b(this.color, alpha);
        // The two modes use different draw calls: animated passes the canvas size and x(3) as both
        // corner radii, while static passes half of w0.f_2.c of the size and M().
        if (this.animated) {
            long size = $this$Canvas.b();
            float cornerRadius = $this$Canvas.x(3);
            z0.d_2.j0($this$Canvas, tinted, 0L, size, s2.g_2.a(cornerRadius, cornerRadius), null, 240);
        } else {
            z0.d_2.B($this$Canvas, tinted, w0.f_2.c($this$Canvas.b()) / 2, $this$Canvas.M(), null, 120);
        }
        return p3.l_2.a;
    }
}
