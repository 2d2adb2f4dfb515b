package r;

/** Renamed library name: androidx.compose.foundation.layout.Arrangement.Horizontal (held by r.g_2). */
public interface b_2 {
}
