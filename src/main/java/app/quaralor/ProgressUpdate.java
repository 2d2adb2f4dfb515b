/*
 * A Kotlin one-argument callback that turns one item's fractional progress into an overall
 * fraction and stores it on the controller's progress value. All three kind branches run the same
 * formula, so kind does not change the result.
 */
package app.quaralor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Reports overall progress while item {@code index} of {@code items} advances by the given fraction.
public final class ProgressUpdate implements Function1 {
    public final int kind;
    public final RytmController viewModel;
    public final int index;
    public final List items;

    public ProgressUpdate(RytmController viewModel, int index, List items, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: index 2 of 4 items at 0.5 gives (2 + 0.5) / 4 = 0.625. The argument
                // must be a Float or the cast throws. An empty list gives infinity or NaN, because
                // the division is done in float.
                this.viewModel.progress.setFloatValue((this.index + (Float) obj) / this.items.size());
                break;
            case 1:
                this.viewModel.progress.setFloatValue((this.index + (Float) obj) / this.items.size());
                break;
            default:
                this.viewModel.progress.setFloatValue((this.index + (Float) obj) / this.items.size());
                break;
        }
        // Returns Unit because a Function1 must hand a value back to its Kotlin caller.
        return Unit.INSTANCE;
    }
}
