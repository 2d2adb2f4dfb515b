package m;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Spring;
import androidx.compose.runtime.Composer;

/**
 * Renamed library name: animation.core InfiniteTransitionKt + AnimationSpecKt merged: c = animateFloat,
 * g = infiniteRepeatable(animation, Reverse) (repeat mode pruned), h = rememberInfiniteTransition(label),
 * i = spring(stiffness, visibilityThreshold, mask), j = tween(durationMillis) (delay and easing at
 * their defaults). Masks are the real $default masks.
 */
public final class d_2 {
    private static final java.lang.invoke.MethodHandle INFINITE_REPEATABLE = runtime.MangledNames.find(AnimationSpecKt.class,
            "infiniteRepeatable-9IiC70o$default", InfiniteRepeatableSpec.class, DurationBasedAnimationSpec.class,
            RepeatMode.class, long.class, int.class, Object.class);

    private d_2() {
    }

    public static app.coroutines.c0_2 c(InfiniteTransition transition, float initial, float target,
            InfiniteRepeatableSpec spec, String label, Composer composer) {
        return new app.coroutines.c0_2(InfiniteTransitionKt.animateFloat(transition, initial, target, spec, label,
                composer, 0, 0));
    }

    public static InfiniteRepeatableSpec g(Object animation, int mask) {
        try {
            return (InfiniteRepeatableSpec) INFINITE_REPEATABLE.invoke((DurationBasedAnimationSpec) k_2.real(animation),
                    RepeatMode.Reverse, 0L, mask, (Object) null);
        } catch (Throwable e) {
            throw runtime.MangledNames.rethrow(e);
        }
    }

    public static InfiniteTransition h(String label, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the damping ratio pruned (default); mask bit 1 = stiffness, bit 2 = threshold left out. */
    public static l0_2 i(float stiffness, Object visibilityThreshold, int mask) {
        return new l0_2(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness, (mask & 4) != 0 ? null : visibilityThreshold));
    }

    public static app.coroutines.f1_2 j(int durationMillis, int mask, Object marker) {
        return new app.coroutines.f1_2(AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing()));
    }
}
