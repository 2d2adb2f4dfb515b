package o3;

/** Renamed library name: kotlin.Pair (d = first, e = second). */
public final class f {
    public final Object d;
    public final Object e;

    public f(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
