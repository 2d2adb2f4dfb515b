package a4;

/** Renamed library name: kotlin.jvm.functions.Function3, whose invoke is called c() here. */
public interface f extends kotlin.jvm.functions.Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
