package layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Renamed library name: androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(r.g_2.vertical(arrangement), p0.e_2.real(alignment),
                composer, changed));
    }
}
