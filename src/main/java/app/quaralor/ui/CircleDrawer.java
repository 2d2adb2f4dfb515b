package app.quaralor.ui;

/**
 * Canvas draw lambda for a round indicator: an outer ring, a stroked ring in the given
 * color (or the inactive color), an inner cap and, when active, a center dot.
 */
public final class CircleDrawer implements kotlin.jvm.functions.Function1 {
    public final long color;
    public final boolean active;

    public CircleDrawer(long color, boolean active) {
        super();

        this.color = color;
        this.active = active;
    }

    @Override
    public final Object invoke(Object object1) {
        y0.d_2 drawScope = (y0.d_2) object1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long center = drawScope.M();
        // With radius 10, the stroked ring sits at 8.6 with a style value of 2.2, the cap has
        // radius 5.2 and the dot has radius 2.6.
        float radius = v0.h_2.c(drawScope.c()) / 2;
        y0.d_2.E(drawScope, PanelColors.ringColor, radius, center, null, 120);
        long color = this.color;
        boolean active = this.active;
        // Inactive indicators draw the stroke in the inactive colour and skip the centre dot. The
        // dot is drawn after the cap so it stays visible.
        long strokeColor = active ? color : PanelColors.inactiveColor;
        float strokeRadius = 0.86F * radius;
        y0.d_2.E(drawScope, strokeColor, strokeRadius, center, new y0.g_2(radius * 0.22F, 0.0F, 0, 0, 30), 104);
        y0.d_2.E(drawScope, PanelColors.centerColor, 0.52F * radius, center, null, 120);
        if (active) {
            y0.d_2.E(drawScope, color, radius * 0.26F, center, null, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
