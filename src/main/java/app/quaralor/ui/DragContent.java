/*
 * Pointer handler used while a drag is in progress: each pointer change becomes the current
 * selection index plus the pointer's x coordinate, and RecomposerSuspendLambda.clampRange receives
 * those with the layout, the callback and both offset states.
 */
package app.quaralor.ui;

import app.recomposer.ComposeSnapshot;
import app.recomposer.RecomposerSuspendLambda;
import app.recomposer.SnapshotState;
import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pointer.ComposeScope;
import pointer.PointerChange;

import java.util.List;

/** Moves the currently selected value to the pointer position while dragging. */
public final class DragContent implements Function2 {
    public final ComposeSnapshot list;

    public final ComposeScope layout;

    public final Function2 content;

    public final SnapshotState offsetX;

    public final SnapshotState offsetY;

    @Override
    public final Object invoke(Object p1, Object p2) {
        PointerChange change = (PointerChange)p1;
        List modes = DeviceScreensKt.MODES;
        // The index is read at each event, so whatever the selection snapshot holds at that moment
        // decides which value moves.
        int index = this.list.getIndex();
        float x = Offset.getX(change.position);
        // offsetX goes in the slot ahead of offsetY.
        RecomposerSuspendLambda.clampRange(this.layout, this.content, this.offsetX, this.offsetY, index, x);
        return Unit.INSTANCE;
    }

    public DragContent(Function2 content, SnapshotState offsetX, SnapshotState offsetY, ComposeSnapshot list, ComposeScope layout) {
        this.list = list;
        this.layout = layout;
        this.content = content;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
