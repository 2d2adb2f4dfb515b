package app.stems;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function object whose behaviour is chosen by kind.
public final class DeviceAction implements Function1 {
    public final int kind;
    public final String value;

    public DeviceAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 both list value as a directory, and kind 1 creates it. Any other kind
        // treats obj as a semantics receiver.
        switch (this.kind) {
            case 0:
                DeviceConnection deviceConnection = (DeviceConnection) obj;
                return deviceConnection.listDir(this.value);
            case 1:
                String str = this.value;
                ((DeviceConnection) obj).createDir(str);
                return Unit.INSTANCE;
            case 2:
                return ((DeviceConnection) obj).listDir(this.value);
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                v1.r_2.d(receiver, this.value);
                return Unit.INSTANCE;
        }
    }
}
