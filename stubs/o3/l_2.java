package o3;

/** Renamed library name: kotlin.Unit (field a = Unit.INSTANCE). */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
