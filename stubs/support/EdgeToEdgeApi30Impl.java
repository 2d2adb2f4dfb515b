package support;

import android.view.Window;
import android.view.WindowManager;

/** Renamed library name: androidx.activity.EdgeToEdgeApi30 (cutout layout ALWAYS; the rest as EdgeToEdgeImpl). */
public final class EdgeToEdgeApi30Impl extends EdgeToEdgeImpl {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
