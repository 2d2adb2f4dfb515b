package layout;

import kotlin.jvm.functions.Function0;

/** Renamed library name: kotlin.jvm.functions.Function0, the type of ComposeUiNode.Constructor; hands on to the real constructor. */
public class ComposeNodeInit implements Function0 {
    public final Function0 real;

    public ComposeNodeInit(Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
