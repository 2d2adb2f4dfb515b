package checks;

/** Renamed library name: kotlin.jvm.internal.Intrinsics; the same members as b4.Intrinsics. */
public final class Intrinsics extends b4.Intrinsics {
    private Intrinsics() {
    }
}
