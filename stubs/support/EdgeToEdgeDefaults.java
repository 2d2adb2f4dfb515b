package support;

import androidx.activity.EdgeToEdge;

/** Renamed library name: androidx.activity.EdgeToEdge (DefaultLightScrim, DefaultDarkScrim). */
public final class EdgeToEdgeDefaults {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();

    private EdgeToEdgeDefaults() {
    }
}
