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

    public ProgressUpdate(RytmController stemViewModel, int index, List items, int kind) {
        this.kind = kind;
        this.viewModel = stemViewModel;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three kinds compute the same value.
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                RytmController stemViewModel = this.viewModel;
                List list = this.items;
                // Overall progress is (index + item fraction) / item count. For example, index 1
                // of 4 at 0.5 gives 0.375.
                stemViewModel.progress.setFloatValue((this.index + floatValue) / list.size());
                break;
            case 1:
                float floatValue2 = (Float) obj;
                RytmController stemViewModel2 = this.viewModel;
                List list2 = this.items;
                stemViewModel2.progress.setFloatValue((this.index + floatValue2) / list2.size());
                break;
            default:
                float floatValue3 = (Float) obj;
                RytmController stemViewModel3 = this.viewModel;
                List list3 = this.items;
                stemViewModel3.progress.setFloatValue((this.index + floatValue3) / list3.size());
                break;
        }
        return Unit.INSTANCE;
    }
}
