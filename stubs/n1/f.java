package n1;

import kotlin.jvm.functions.Function2;

/** Renamed library name: the ComposeUiNode setter type Function2<ComposeUiNode, T, Unit>; hands on to the real setter. */
public class f implements Function2 {
    public final Function2 real;

    public f(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
