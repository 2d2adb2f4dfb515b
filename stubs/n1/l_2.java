package n1;

import kotlin.jvm.functions.Function0;

/** Renamed library name: the type of ComposeUiNode.Constructor (LayoutNode constructor lambda); hands on to the real one. */
public final class l_2 implements Function0 {
    public final Function0 real;

    public l_2(Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
