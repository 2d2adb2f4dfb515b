/*
 * Resume state for pollJobUntilDone. When the coroutine resumes, invokeSuspend records the result,
 * sets the top bit of label and calls pollJobUntilDone again with this object in place of the two
 * null arguments.
 */
package app.stems;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of StemViewModel.pollJobUntilDone.
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StemViewModel viewModel;
    public StemViewModel savedViewModel;
    public StemClient savedClient;
    public String savedText;

    public LoadContinuation(StemViewModel stemViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = stemViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit without clearing the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        StemViewModel stemViewModel = this.viewModel;
        return StemViewModel.pollJobUntilDone(stemViewModel, null, null, this);
    }
}
