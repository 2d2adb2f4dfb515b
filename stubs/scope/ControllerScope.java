package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Renamed library name: kotlinx.coroutines.CoroutineScope, a scope over the given context. */
public final class ControllerScope implements CoroutineScope {
    private final CoroutineContext context;

    public ControllerScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
