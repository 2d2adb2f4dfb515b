package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Renamed library name: androidx.compose.foundation.layout.BoxKt (a = Box(modifier), e = maybeCachedBoxMeasurePolicy). */
public final class p_2 {
    private p_2() {
    }

    public static void a(androidx.compose.ui.Modifier m, Composer composer, int changed) {
        BoxKt.Box(modifier.Modifier.real(m), composer, changed);
    }

    public static l1.e0_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new l1.e0_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
