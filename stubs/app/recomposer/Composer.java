package app.recomposer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Renamed library name: androidx.compose.runtime.Composer under its readable names, last link of the
 * adapter chain (app.recomposer.p_2 <- d0.p_2 <- Composer). of(real) gives the one adapter of a real
 * composer; inserting and compoundKeyHash are read from it after each forwarded call.
 */
public class Composer extends d0.p_2 {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<Composer>> ADAPTERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    public boolean inserting;
    public int compoundKeyHash;

    private Composer(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    /** The adapter of a real composer (an adapter is returned as it is). */
    public static Composer of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        WeakReference<Composer> known = ADAPTERS.get(composer);
        Composer adapter = known == null ? null : known.get();
        if (adapter == null) {
            adapter = new Composer(composer);
            ADAPTERS.put(composer, new WeakReference<>(adapter));
        }
        adapter.sync();
        return adapter;
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = O;
        compoundKeyHash = P;
    }

    /** endGroup(isNode): endNode or the end of a replaceable group. */
    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /** The real rememberedValue with Composer.Empty given as EmptyComposerSlot.EMPTY. */
    @Override
    public Object rememberedValue() {
        return G();
    }

    @Override
    public runtime.RecomposeScope endRestartGroup() {
        return (runtime.RecomposeScope) r();
    }

    public runtime.CompositionLocalMap currentCompositionLocalMap() {
        return (runtime.CompositionLocalMap) m();
    }

    public CompositionContext currentCompositionLocalScope() {
        return (CompositionContext) m();
    }
}
