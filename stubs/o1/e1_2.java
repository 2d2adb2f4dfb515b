package o1;

import androidx.compose.ui.platform.ClipboardManager;

/** Renamed library name: androidx.compose.ui.platform.ClipboardManager; holds the real one. */
public class e1_2 {
    public final ClipboardManager real;

    public e1_2(ClipboardManager real) {
        this.real = real;
    }
}
