package layout;

/** Renamed library name: androidx.compose.foundation.layout.SpacerKt.Spacer (arguments composer, modifier; same as r.c_2.b). */
public final class VerticalSpacer {
    private VerticalSpacer() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier m) {
        r.c_2.b(composer, m);
    }
}
