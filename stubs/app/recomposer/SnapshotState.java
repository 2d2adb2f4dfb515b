package app.recomposer;

/** Renamed library name: androidx.compose.runtime.MutableState (readable name; bottom of the mutable state names). */
public final class SnapshotState extends b1_2 {
    public SnapshotState(androidx.compose.runtime.MutableState real) {
        super(real);
    }
}
