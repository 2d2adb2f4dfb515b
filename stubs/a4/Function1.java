package a4;

/** Renamed library name: kotlin.jvm.functions.Function1 (readable alias of a4.c_2); implementers write invoke. */
public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
