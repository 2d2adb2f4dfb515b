package results;

/** Renamed library name: androidx.activity.compose.ManagedActivityResultLauncher (readable name of c.h_2). */
public final class ResultLauncher extends c.h_2 {
    public ResultLauncher(androidx.activity.compose.ManagedActivityResultLauncher real) {
        super(real);
    }
}
