package app.recomposer;

/** Renamed library name: the type of the Composer.Empty marker (bottom of the v0_2 chain). */
public final class ComposerSentinel extends MutableState {
    ComposerSentinel() {
    }

    public static ComposerSentinel empty() {
        return new ComposerSentinel();
    }
}
