package app.quaralor.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.GraphicsBridge;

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
        DrawScope drawScope = (DrawScope) object1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long center = GraphicsBridge.getCenter(drawScope);
        // With radius 10, the stroked ring sits at 8.6 with a style value of 2.2, the cap has
        // radius 5.2 and the dot has radius 2.6.
        float radius = GraphicsBridge.getMinDimension(GraphicsBridge.getSize(drawScope)) / 2;
        GraphicsBridge.drawCircle(drawScope, PanelColors.ringColor, radius, center, null, 120);
        long color = this.color;
        boolean active = this.active;
        // Inactive indicators draw the stroke in the inactive colour and skip the centre dot. The
        // dot is drawn after the cap so it stays visible.
        long strokeColor = active ? color : PanelColors.inactiveColor;
        float strokeRadius = 0.86F * radius;
        GraphicsBridge.drawCircle(drawScope, strokeColor, strokeRadius, center, GraphicsBridge.Stroke(radius * 0.22F, 0.0F, 0, 0, 30), 104);
        GraphicsBridge.drawCircle(drawScope, PanelColors.centerColor, 0.52F * radius, center, null, 120);
        if (active) {
            GraphicsBridge.drawCircle(drawScope, color, radius * 0.26F, center, null, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
