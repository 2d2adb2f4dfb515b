package scheduling;

/** Renamed library name: kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO); hands on to it. */
public final class IoScheduler extends dispatch.Dispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
