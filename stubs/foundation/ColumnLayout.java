package foundation;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Renamed library name: androidx.compose.foundation.layout.RowKt under a misleading name (measurePolicy = rowMeasurePolicy). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasureResult measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasureResult(RowKt.rowMeasurePolicy(r.g_2.horizontal(arrangement), p0.f.real(alignment),
                composer, changed));
    }
}
