package layout;

import androidx.compose.foundation.layout.ColumnScope;

/** Renamed library name: androidx.compose.foundation.layout.ColumnScope, the receiver of a page's content ($this$Page); holds the real scope. */
public final class PageScope extends r.x_2 {
    public PageScope(ColumnScope real) {
        super(real);
    }
}
