package app.quaralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {

    public final Function1 callback;

    public final boolean currentValue;

    public BooleanCallbackAction(Function1 callback, boolean currentValue) {
        this.callback = callback;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke() {
        // Sends the negation of the current value. The callback result is ignored.
        this.callback.invoke(Boolean.valueOf(!this.currentValue));
        return Unit.INSTANCE;
    }
}
