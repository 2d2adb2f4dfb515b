/*
 * For each pointer change, passes the x of change.c and the index currently in indexState to
 * e0.w1_2.q. The index is not computed again here; it is whatever was last written to indexState,
 * for example by SliderDragHandler.
 */
package app.recorder.ui;

import java.util.List;

public final class SliderDragMoveHandler implements b4.e_2 {
    public final e0.f1_2 indexState;
    public final i1.b0_2 layout;
    public final b4.e_2 onChange;
    public final e0.b1_2 endState;
    public final e0.b1_2 startState;

    public SliderDragMoveHandler(b4.e_2 onChange, e0.b1_2 endState, e0.b1_2 startState, e0.f1_2 indexState, i1.b0_2 layout) {
        this.indexState = indexState;
        this.layout = layout;
        this.onChange = onChange;
        this.endState = endState;
        this.startState = startState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        i1.t_2 change = (i1.t_2) obj;
        List list = RytmScreensKt.modes;
        int index = this.indexState.h();
        float x = w0.c_2.d(change.c);
        e0.w1_2.q(this.layout, this.onChange, this.endState, this.startState, index, x);
        return p3.l_2.a;
    }
}
