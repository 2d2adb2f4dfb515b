package app.coroutines;

import androidx.compose.runtime.State;

/** Renamed library name: InfiniteTransition.TransitionAnimationState (as m.c0_2); f = its value holder, the real state. */
public final class c0_2 extends m.c0_2 {
    public final State f;

    public c0_2(State real) {
        super(real);
        this.f = real;
    }
}
