package r;

/** Renamed library name: androidx.compose.foundation.layout.Arrangement.Vertical (held by r.g_2). */
public interface d_2 {
}
