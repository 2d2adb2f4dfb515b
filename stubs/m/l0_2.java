package m;

/** Renamed library name: androidx.compose.animation.core.SpringSpec (result of spring()); holds the real spec. */
public class l0_2 extends k_2 {
    public l0_2(androidx.compose.animation.core.AnimationSpec real) {
        super(real);
    }
}
