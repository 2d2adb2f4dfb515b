package app.quaralor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import i2.b_2;
import kotlin.Unit;
import u1.l_2;
import v0.h_2;
import y0.d_2;

import java.util.List;

/**
 * Draws the highlight of the selected tab: a bar along the top of the tab's slot, its position
 * following the animated index and its colour the animated colour of the selected item.
 */
public final class SelectionDrawer implements Function1 {
    public final List items;
    public final b_2 density;
    public final State offset;
    public final State color;

    public SelectionDrawer(List items, b_2 density, State offset, State color, int flags) {
        this.items = items;
        this.density = density;
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 drawScope = (d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Each item owns an equal slot. The bar covers the middle half of the slot at the animated
        // index, so between two tabs it slides rather than jumps.
        float slot = h_2.d(drawScope.c()) / this.items.size();
        float left = slot * ((Number) this.offset.getValue()).floatValue() + slot / 4;
        float thickness = this.density.real.getDensity() * 3;
        long barColor = ((w0.s_2) this.color.getValue()).a;
        d_2.m(drawScope, barColor, l_2.b(left, 0.0f), l_2.h(slot / 2, thickness), v0.b_2.a(0.0f, 0.0f), null, 240);
        return Unit.INSTANCE;
    }
}
