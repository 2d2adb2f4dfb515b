package support;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

/** Renamed library name: SystemBarStyle.Companion.auto's default detectDarkMode lambda (DEFAULT; detect = invoke), the real one. */
public final class DarkModeDetector {
    public static final DarkModeDetector DEFAULT =
            new DarkModeDetector(SystemBarStyle.Companion.auto(0, 0).getDetectDarkMode$activity_release());

    public final Function1 real;

    private DarkModeDetector(Function1 real) {
        this.real = real;
    }

    public Object detect(Resources resources) {
        return real.invoke(resources);
    }
}
