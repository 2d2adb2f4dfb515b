package r;

import androidx.compose.foundation.layout.Arrangement;

/** Renamed library name: androidx.compose.foundation.layout.Arrangement (a = Start, c = Top, d = Center). */
public final class j_2 {
    public static final g_2 a = new g_2(Arrangement.INSTANCE.getStart());
    public static final g_2 c = new g_2(Arrangement.INSTANCE.getTop());
    public static final g_2 d = new g_2(Arrangement.INSTANCE.getCenter());

    private j_2() {
    }
}
