package l;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

/** Renamed library name: androidx.compose.animation.SingleValueAnimationKt (a = colorDefaultSpring, spring()). */
public final class q0_2 {
    public static final m.l0_2 a = new m.l0_2(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null));

    private q0_2() {
    }
}
