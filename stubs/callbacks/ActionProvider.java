package callbacks;

import kotlin.jvm.functions.Function1;

/** Renamed library name: kotlin.jvm.functions.Function1, whose invoke is called report here. */
public interface ActionProvider extends Function1<Object, Object> {
    Object report(Object value);

    @Override
    default Object invoke(Object value) {
        return report(value);
    }
}
