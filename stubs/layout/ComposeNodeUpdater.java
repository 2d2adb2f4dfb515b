package layout;

import kotlin.jvm.functions.Function2;

/** Renamed library name: kotlin.jvm.functions.Function2, the type of the ComposeUiNode.SetXxx updaters; hands on to the real one. */
public final class ComposeNodeUpdater implements Function2 {
    public final Function2 real;

    public ComposeNodeUpdater(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
