package app.coroutines;

/** Renamed library name: androidx.compose.animation.core.TweenSpec (result of tween()); holds the real spec. */
public class f1_2 extends m.k_2 {
    public f1_2(androidx.compose.animation.core.AnimationSpec real) {
        super(real);
    }
}
