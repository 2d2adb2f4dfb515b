/*
 * Acts as an abstract base for policies from the measure package that answer only direct
 * measurement. Each of the four intrinsic queries throws an IllegalStateException carrying the
 * constructor's message, so any layout that asks a subclass for an intrinsic size fails with that
 * text.
 */
package layout;

import java.util.List;

import measure.IntrinsicMeasureScope;
import measure.MeasurePolicy;

// Measure policy whose intrinsic measurements are not supported; each one fails with the given message.
public abstract class UnsupportedIntrinsics implements MeasurePolicy {

    public final String message;

    public UnsupportedIntrinsics(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int n) {
        // toString on the stored String returns it unchanged. A null message makes this line throw
        // NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        throw new IllegalStateException(this.message.toString());
    }
}
