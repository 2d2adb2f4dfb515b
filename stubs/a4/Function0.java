package a4;

/** Renamed library name: kotlin.jvm.functions.Function0 (readable alias of a4.a_2); implementers write invoke. */
public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
