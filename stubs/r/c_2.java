package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Renamed library name: androidx.compose.foundation.layout.SpacerKt (b = Spacer, arguments composer, modifier). */
public final class c_2 {
    private c_2() {
    }

    public static void b(Composer composer, androidx.compose.ui.Modifier m) {
        SpacerKt.Spacer(modifier.Modifier.real(m), composer, 0);
    }
}
