/*
 * Resume state for connect. invokeSuspend stores the result, sets the top bit of label and calls
 * connect again, passing itself so the call continues from this object.
 */
package app.stems;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of StemViewModel.connect.
public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StemViewModel viewModel;
    public StemViewModel savedViewModel;

    public StepContinuation(StemViewModel stemViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = stemViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.connect(this);
    }
}
