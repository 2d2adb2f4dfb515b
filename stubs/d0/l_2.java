package d0;

import app.recomposer.ComposerSentinel;

/**
 * Renamed library name: androidx.compose.runtime.Composer.Companion (a = Empty). The composer
 * adapters give the real Composer.Empty as this object from rememberedValue.
 */
public final class l_2 {
    public static final ComposerSentinel a = ComposerSentinel.empty();

    private l_2() {
    }
}
