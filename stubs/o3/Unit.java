package o3;

/** Renamed library name: kotlin.Unit (readable alias of o3.l_2). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
