package app.recomposer;

/** Renamed library name: androidx.compose.runtime.Composer.Companion.getEmpty(), as the adapters give it (d0.l_2.a). */
public final class EmptyComposerSlot {
    public static final ComposerSentinel EMPTY = d0.l_2.a;

    private EmptyComposerSlot() {
    }
}
