package m;

import androidx.compose.runtime.State;

/** Renamed library name: androidx.compose.animation.core InfiniteTransition.TransitionAnimationState (a State<Float>); hands reads on to the real state. */
public class c0_2 implements State {
    public final State real;

    protected c0_2(State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c0_2 && real.equals(((c0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
