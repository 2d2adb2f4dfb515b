package layout;

/** Renamed library name: androidx.compose.foundation.layout.Arrangement (top = Top, start = Start). */
public final class Arrangement {
    public static final r.g_2 top = r.j_2.c;
    public static final r.g_2 start = r.j_2.a;

    private Arrangement() {
    }
}
