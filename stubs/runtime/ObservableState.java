package runtime;

/** Renamed library name: androidx.compose.runtime.State (readable alias of app.recomposer.q2_2). */
public class ObservableState extends app.recomposer.q2_2 {
    protected ObservableState(androidx.compose.runtime.State real) {
        super(real);
    }
}
