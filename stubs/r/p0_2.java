package r;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Renamed library name: androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy). */
public final class p0_2 {
    private p0_2() {
    }

    public static q0_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new q0_2(RowKt.rowMeasurePolicy(g_2.horizontal(arrangement), p0.f.real(alignment),
                composer, changed));
    }
}
