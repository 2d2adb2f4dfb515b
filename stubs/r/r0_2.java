package r;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Renamed library name: androidx.compose.foundation.layout.RowScopeInstance (a = Modifier.weight(1f, true), receiver and arguments pruned). */
public final class r0_2 {
    private r0_2() {
    }

    public static p0.o_2 a() {
        return p0.o_2.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
