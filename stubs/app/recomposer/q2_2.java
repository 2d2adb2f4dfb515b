package app.recomposer;

import androidx.compose.runtime.State;

/**
 * Renamed library name: androidx.compose.runtime.State. Top of the state names (q2_2 <-
 * runtime.ObservableState <- i1_2 <- d0.b1_2 <- b1_2 <- SnapshotState for mutable states); holds the
 * real state and hands reads on to it.
 */
public class q2_2 implements State {
    public final State real;

    protected q2_2(State real) {
        this.real = real;
    }

    /** A stub over a real read-only state. */
    public static q2_2 of(State real) {
        return new i1_2(real);
    }

    /** The real state behind a stub one. */
    public static State real(Object state) {
        return state instanceof q2_2 ? ((q2_2) state).real : (State) state;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q2_2 && real.equals(((q2_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
