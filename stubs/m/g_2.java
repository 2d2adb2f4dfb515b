package m;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;

/**
 * Renamed library name: androidx.compose.animation.core.AnimateAsStateKt (a = animateValueAsState(target,
 * converter, spec, visibilityThreshold, label) with finishedListener pruned; field a = defaultAnimation,
 * spring()).
 */
public final class g_2 {
    public static final l0_2 a = new l0_2(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null));

    private g_2() {
    }

    public static androidx.compose.runtime.State a(Object target, TwoWayConverter converter, Object spec, Object visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateValueAsState(target, converter, k_2.real(spec),
                visibilityThreshold, label, null, composer, changed, defaults | 32);
    }
}
