package support;

import androidx.activity.SystemBarStyle;

/** Renamed library name: androidx.activity.SystemBarStyle; new(lightScrim, darkScrim, detector) = SystemBarStyle.auto. Holds the real style. */
public final class BarStyle {
    public final SystemBarStyle real;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.real = SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode.real);
    }
}
