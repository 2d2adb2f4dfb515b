package o3;

/** Renamed library name: kotlin.Result.Failure (the failed outcome of runCatching, field d = the exception). */
public final class h_2 {
    public final Throwable d;

    public h_2(Throwable exception) {
        this.d = exception;
    }
}
