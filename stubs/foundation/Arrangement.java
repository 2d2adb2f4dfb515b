package foundation;

/** Renamed library name: androidx.compose.foundation.layout.Arrangement (START = Start). */
public final class Arrangement {
    public static final r.g_2 START = r.j_2.a;

    private Arrangement() {
    }
}
