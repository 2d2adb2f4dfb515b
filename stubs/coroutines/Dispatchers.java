package coroutines;

/** Renamed library name: kotlinx.coroutines.Dispatchers (Default). */
public final class Dispatchers {
    public static final scheduling.DefaultScheduler Default = scheduling.DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
