package p0;

import androidx.compose.ui.Alignment;

/**
 * Renamed library name: androidx.compose.ui.Alignment.Companion (d = TopStart, h = Center, m = Top,
 * n = CenterVertically, o = Bottom, p = Start, q = CenterHorizontally).
 */
public final class b_2 {
    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final f m = new f(Alignment.Companion.getTop());
    public static final f n = new f(Alignment.Companion.getCenterVertically());
    public static final f o = new f(Alignment.Companion.getBottom());
    public static final e_2 p = new e_2(Alignment.Companion.getStart());
    public static final e_2 q = new e_2(Alignment.Companion.getCenterHorizontally());

    private b_2() {
    }
}
