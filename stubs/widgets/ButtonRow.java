package widgets;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Renamed library name: an R8 grab-bag: rememberLauncher(contract, onResult) =
 * ActivityResultRegistryKt.rememberLauncherForActivityResult, animatedContent(target, modifier,
 * transitionSpec, contentAlignment, label, contentKey, content) = AnimatedContentKt.AnimatedContent
 * (null arguments take their defaults).
 */
public final class ButtonRow {
    private ButtonRow() {
    }

    public static results.ResultLauncher rememberLauncher(support.ResultContract contract, Function1 onResult, Composer composer) {
        return new results.ResultLauncher(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract.real,
                onResult, composer, 0));
    }

    public static void animatedContent(Object target, androidx.compose.ui.Modifier m, Function1 transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, Function1 contentKey, Function4 content,
            Composer composer, int changed) {
        int defaults = (transitionSpec == null ? 4 : 0) | (contentAlignment == null ? 8 : 0) | (contentKey == null ? 32 : 0);
        AnimatedContentKt.AnimatedContent(target, modifier.Modifier.real(m), transitionSpec, contentAlignment, label,
                contentKey, content,
                composer, changed, defaults);
    }
}
