package a4;

/** Renamed library name: kotlin.jvm.functions.Function2, whose invoke is called d() here. */
public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
