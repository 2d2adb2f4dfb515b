/*
 * Press handler for two stored fractions: it turns the touch x into a fraction of the layout
 * width, picks whichever stored fraction is nearer, records that choice in the shared selection
 * snapshot, then moves it through RecomposerSuspendLambda.clampRange as a drag step would.
 */
package app.quaralor.ui;

import app.recomposer.ComposeSnapshot;
import app.recomposer.RecomposerSuspendLambda;
import app.recomposer.SnapshotState;
import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pointer.ComposeScope;

import java.util.List;

/** Selects whichever of the two values lies nearer to the touched position, then moves it there. */
public final class DragResolver implements Function1 {
    public final ComposeScope layout;

    public final SnapshotState startValue;

    public final SnapshotState endValue;

    public final ComposeSnapshot selected;

    public final Function2 onDrag;

    @Override
    public final Object invoke(Object p1) {
        Offset offset = (Offset)p1;
        float f = Offset.getX(offset.packed);
        ComposeScope composeScope = this.layout;
        // The upper 32 bits of the packed size hold the width.
        float f2 = f / (int)(composeScope.size >> 32);
        List list = DeviceScreensKt.MODES;
        SnapshotState snapshotState = this.startValue;
        // Example: width 300 and touch x 150 give 0.5; with start 0.2 and end 0.8 both distances
        // are 0.3.
        float f3 = Math.abs(f2 - ((Number)snapshotState.getValue()).floatValue());
        float f4 = f / (int)(composeScope.size >> 32);
        SnapshotState snapshotState2 = this.endValue;
        // The strict less-than sends ties to index 1, so the example above selects the end value;
        // a zero width gives an infinite or NaN fraction, and since those comparisons are false,
        // that also selects 1.
        int nearest = f3 < Math.abs(f4 - ((Number)snapshotState2.getValue()).floatValue()) ? 0 : 1;
        ComposeSnapshot selected = this.selected;
        selected.setIndex(nearest);
        int index = selected.getIndex();
        float x = Offset.getX(offset.packed);
        // endValue is passed ahead of startValue here, the reverse of their order in the fields.
        RecomposerSuspendLambda.clampRange(composeScope, this.onDrag, snapshotState2, snapshotState, index, x);
        return Unit.INSTANCE;
    }

    public DragResolver(Function2 onDrag, SnapshotState startValue, SnapshotState endValue, ComposeSnapshot selected, ComposeScope layout) {
        this.layout = layout;
        this.startValue = startValue;
        this.endValue = endValue;
        this.selected = selected;
        this.onDrag = onDrag;
    }
}
