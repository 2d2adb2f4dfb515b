package app.quaralor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function object whose behaviour is chosen by kind.
public final class DeviceCommand implements Function1 {
    public final int kind;
    public final String value;

    public DeviceCommand(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 both list value as a directory, and kind 1 creates it.
        switch (this.kind) {
            case 0:
                return ((RytmDevice) obj).listDirectory(this.value);
            case 1:
                ((RytmDevice) obj).createDirectory(this.value);
                return Unit.INSTANCE;
            case 2:
            default:
                return ((RytmDevice) obj).listDirectory(this.value);
        }
    }
}
