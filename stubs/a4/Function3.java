package a4;

/** Renamed library name: kotlin.jvm.functions.Function3 (readable alias of a4.f); implementers write invoke. */
public interface Function3 extends f {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
