package a4;

/** Renamed library name: kotlin.jvm.functions.Function2 (readable alias of a4.e_2); implementers write invoke. */
public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
