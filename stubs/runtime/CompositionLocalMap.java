package runtime;

/** Renamed library name: androidx.compose.runtime.CompositionLocalMap (readable name; the adapters make this one). */
public final class CompositionLocalMap extends app.recomposer.CompositionContext {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
