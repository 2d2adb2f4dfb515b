package material;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Renamed library name: androidx.compose.material3.MaterialThemeKt (provide = MaterialTheme(colorScheme, shapes, typography, content); null shapes and typography take the defaults). */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void provide(ColorScheme colorScheme, Object shapes, Object typography, Function2 content,
            Composer composer, int changed) {
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme.real, (androidx.compose.material3.Shapes) shapes,
                (androidx.compose.material3.Typography) typography, content, composer,
                changed, defaults);
    }
}
