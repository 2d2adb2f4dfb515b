package app.quaralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {

    public final Function1 callback;

    public final boolean inverted;

    public BooleanCallbackAction(Function1 callback, boolean inverted) {
        this.callback = callback;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke() {
        // Sends the negation: inverted false sends true, and inverted true sends false. The
        // callback result is ignored.
        Boolean value = Boolean.valueOf(!this.inverted);
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
