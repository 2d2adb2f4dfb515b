package app.recomposer;

/** Renamed library name: androidx.compose.runtime SnapshotMutableState (a link of the state names, see q2_2). */
public class i1_2 extends runtime.ObservableState {
    protected i1_2(androidx.compose.runtime.State real) {
        super(real);
    }
}
