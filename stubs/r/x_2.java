package r;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Renamed library name: androidx.compose.foundation.layout.ColumnScopeInstance (a = INSTANCE); holds the real column scope. */
public class x_2 {
    public static final x_2 a = new x_2(ColumnScopeInstance.INSTANCE);

    public final ColumnScope real;

    public x_2(ColumnScope real) {
        this.real = real;
    }
}
