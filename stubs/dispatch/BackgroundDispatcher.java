package dispatch;

import kotlinx.coroutines.Dispatchers;

/** Renamed library name: kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler). */
public final class BackgroundDispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher(Dispatchers.getIO());

    private BackgroundDispatcher() {
    }
}
