package layout;

import kotlin.jvm.functions.Function2;

/** Renamed library name: kotlin.jvm.functions.Function2, the type of the ComposeUiNode.SetXxx updaters; the same as n1.f. */
public final class ComposeNodeUpdater extends n1.f {
    public ComposeNodeUpdater(Function2 real) {
        super(real);
    }
}
