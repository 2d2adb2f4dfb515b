package animation;

/** Renamed library name: androidx.compose.animation.AnimatedContentScope; holds the real scope. */
public final class AnimatedContentScope {
    public final androidx.compose.animation.AnimatedContentScope real;

    public AnimatedContentScope(androidx.compose.animation.AnimatedContentScope real) {
        this.real = real;
    }
}
