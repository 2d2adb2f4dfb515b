package m;

/** Renamed library name: androidx.compose.animation.core InfiniteTransition.TransitionAnimationState (a State<Float>). */
public class c0_2 extends runtime.ObservableState {
    protected c0_2(androidx.compose.runtime.State real) {
        super(real);
    }
}
