/*
 * Paints a round status dot as up to four layers passed to z0.d_2.B at the same center M(): a
 * colorMuted base, a layer with a z0.g_2 argument in the given color when active or colorOnSurface
 * otherwise, a colorInk layer, and a core in the given color only when active.
 */
package app.recorder.ui;

public final class DotCanvas implements b4.c_2 {
    public final long color;

    public final boolean active;

    public DotCanvas(long color, boolean active) {
        this.color = color;
        this.active = active;
    }

    @Override
    public final Object f(Object obj) {
        z0.d_2 $this$Canvas = (z0.d_2) obj;
        c4.i_2.e($this$Canvas, "$this$Canvas");
        long center = $this$Canvas.M();
        // Example: if w0.f_2.c of b() is 40, radius is 20, so the four layers get 20, 17.2, 10.4
        // and 5.2.
        float radius = w0.f_2.c($this$Canvas.b()) / 2;
        z0.d_2.B($this$Canvas, SupportColors.colorMuted, radius, center, null, 120);
        long color = this.color;
        boolean active = this.active;
        z0.d_2.B($this$Canvas, active ? color : SupportColors.colorOnSurface, radius * 0.86f, center, new z0.g_2(radius * 0.22f, 0.0f, 0, 0, 30), 104);
        z0.d_2.B($this$Canvas, SupportColors.colorInk, radius * 0.52f, center, null, 120);
        if (active) {
            z0.d_2.B($this$Canvas, color, radius * 0.26f, center, null, 120);
        }
        return p3.l_2.a;
    }
}
