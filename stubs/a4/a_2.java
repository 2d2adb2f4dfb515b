package a4;

/** Renamed library name: kotlin.jvm.functions.Function0, whose invoke is called a() here. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
