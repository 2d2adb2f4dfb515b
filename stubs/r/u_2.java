package r;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Renamed library name: androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy). */
public final class u_2 {
    private u_2() {
    }

    public static w_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new w_2(ColumnKt.columnMeasurePolicy(g_2.vertical(arrangement), p0.e_2.real(alignment),
                composer, changed));
    }
}
