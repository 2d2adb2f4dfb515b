package runtime;

import kotlin.jvm.functions.Function2;

/** Renamed library name: androidx.compose.runtime.ScopeUpdateScope (readable alias of app.recomposer.s1_2; block field updateBlock). */
public class RecomposeScope extends app.recomposer.s1_2 {
    public Function2 updateBlock;

    public RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 block() {
        return updateBlock != null ? updateBlock : d;
    }
}
