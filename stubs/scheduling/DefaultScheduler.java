package scheduling;

/** Renamed library name: kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default); hands on to it. */
public final class DefaultScheduler extends dispatch.Dispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
