package m;

import androidx.compose.animation.core.AnimationSpec;

/** Renamed library name: androidx.compose.animation.core.AnimationSpec; holds the real spec (top of m.k_2 <- m.l0_2 / app.coroutines.f1_2). */
public class k_2 {
    public final AnimationSpec real;

    public k_2(AnimationSpec real) {
        this.real = real;
    }

    public static AnimationSpec real(Object spec) {
        return spec instanceof k_2 ? ((k_2) spec).real : (AnimationSpec) spec;
    }
}
