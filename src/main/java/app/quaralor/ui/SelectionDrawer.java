package app.quaralor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.GraphicsBridge;

import java.util.List;

/**
 * Draws the highlight of the selected tab: a bar along the top of the tab's slot, its position
 * following the animated index and its colour the animated colour of the selected item.
 */
public final class SelectionDrawer implements Function1 {
    public final List items;
    public final Density density;
    public final State offset;
    public final State color;

    public SelectionDrawer(List items, Density density, State offset, State color, int flags) {
        this.items = items;
        this.density = density;
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Each item owns an equal slot. The bar covers the middle half of the slot at the animated
        // index, so between two tabs it slides rather than jumps.
        float slot = GraphicsBridge.getWidth(GraphicsBridge.getSize(drawScope)) / this.items.size();
        float left = slot * ((Number) this.offset.getValue()).floatValue() + slot / 4;
        float thickness = this.density.getDensity() * 3;
        long barColor = GraphicsBridge.unbox((Color) this.color.getValue());
        GraphicsBridge.drawRoundRect(drawScope, barColor, OffsetKt.Offset(left, 0.0f), SizeKt.Size(slot / 2, thickness), CornerRadiusKt.CornerRadius(0.0f, 0.0f), null, 240);
        return Unit.INSTANCE;
    }
}
