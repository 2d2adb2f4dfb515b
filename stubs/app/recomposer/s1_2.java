package app.recomposer;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: androidx.compose.runtime.RecomposeScopeImpl as returned by endRestartGroup
 * (ScopeUpdateScope); its block field is d. The block is registered with the real scope's
 * updateScope at once and read when the runtime recomposes the scope, with an adapter of the
 * composer it is given.
 */
public class s1_2 implements ScopeUpdateScope {
    public final ScopeUpdateScope real;
    public Function2 d;

    public s1_2(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 block = block();
            if (block != null) {
                block.invoke(Composer.of((androidx.compose.runtime.Composer) composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The block the program stored. */
    protected Function2 block() {
        return d;
    }

    @Override
    public void updateScope(Function2 block) {
        real.updateScope(block);
    }
}
