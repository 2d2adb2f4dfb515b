/*
 * For each event, picks the slider handle nearer the touch, stores its index in indexState, and
 * passes the layout, onChange, both states, that index and the touch x to e0.w1_2.q.
 */
package app.recorder.ui;

import java.util.List;

public final class SliderDragHandler implements b4.c_2 {
    public final i1.b0_2 layout;
    public final e0.b1_2 startState;
    public final e0.b1_2 endState;
    public final e0.f1_2 indexState;
    public final b4.e_2 onChange;

    public SliderDragHandler(b4.e_2 onChange, e0.b1_2 startState, e0.b1_2 endState, e0.f1_2 indexState, i1.b0_2 layout) {
        this.layout = layout;
        this.startState = startState;
        this.endState = endState;
        this.indexState = indexState;
        this.onChange = onChange;
    }

    @Override
    public final Object f(Object obj) {
        w0.c_2 dragEvent = (w0.c_2) obj;
        // xOf is the touch x divided by the int held in the upper 32 bits of layout.y. For
        // example, 150 over 300 gives 0.5. With start 0.2 and end 0.9 that is 0.3 from start and
        // 0.4 from end, so index 0. Because the test is a strict less-than, ties pick 1.
        float xOf = w0.c_2.d(dragEvent.a) / ((int) (this.layout.y >> 32));
        List list = RytmScreensKt.modes;
        // pick the handle nearest to the touch: 0 for start, 1 for end
        this.indexState.i(Math.abs(xOf - ((Number) this.startState.getValue()).floatValue()) < Math.abs((w0.c_2.d(dragEvent.a) / ((int) (this.layout.y >> 32))) - ((Number) this.endState.getValue()).floatValue()) ? 0 : 1);
        e0.w1_2.q(this.layout, this.onChange, this.endState, this.startState, this.indexState.h(), w0.c_2.d(dragEvent.a));
        return p3.l_2.a;
    }
}
