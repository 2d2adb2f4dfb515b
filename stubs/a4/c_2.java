package a4;

/** Renamed library name: kotlin.jvm.functions.Function1, whose invoke is called f() here. */
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
