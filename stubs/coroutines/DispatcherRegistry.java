package coroutines;

import dispatch.Dispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed library name: kotlinx.coroutines.Dispatchers, holding Dispatchers.Default. */
public final class DispatcherRegistry {
    public static final Dispatcher defaultDispatcher = new Dispatcher(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
