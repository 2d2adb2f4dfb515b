/*
 * Click handler that passes work to the controller through runTask with a status message, then
 * resets the shared state: kind 0 creates a folder named by the current text and clears that text,
 * any other kind starts a StemTask2 and sets the state to false.
 */
package app.recorder.ui;

import app.stems.FileShareTask;
import app.stems.RytmStemController;
import app.stems.StemTask2;
import functions.Thunk;
import intrinsics.Intrinsics;
import runtime.MutableState;
import core.Unit;

public final class CreateFolderAction implements Thunk {
    public final int kind;
    public final RytmStemController viewModel;
    /**
     * Holds a String for kind 0 and a Boolean for every other kind; the casts and writes in invoke
     * depend on that pairing.
     */
    public final MutableState nameState;

    public CreateFolderAction(RytmStemController viewModel, MutableState nameState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.nameState.getValue();
                Intrinsics.checkNotNullParameter(str, "name");
                this.viewModel.runTask("Creating folder", new FileShareTask(this.viewModel, str, null));
                this.nameState.setValue("");
                break;
            default:
                this.viewModel.runTask("Contacting stem server…", new StemTask2(this.viewModel, null, 0));
                this.nameState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
