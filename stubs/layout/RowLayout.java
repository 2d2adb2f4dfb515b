package layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Renamed library name: androidx.compose.foundation.layout.RowKt (rowMeasurePolicy). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(r.g_2.horizontal(arrangement), p0.f.real(alignment),
                composer, changed));
    }
}
