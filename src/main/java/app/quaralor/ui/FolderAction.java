/*
 * Click actions that start controller jobs. Kind 0 creates a folder named by the text in nameState
 * and then empties that text. Any other kind starts a server check and sets nameState to false.
 * The state therefore holds a String for kind 0 and a Boolean otherwise.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import app.actions.JobActionCoroutine;
import app.quaralor.RytmController;
import app.quaralor.ServerCheckCoroutine;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FolderAction implements Function0 {
    public final int kind;
    public final RytmController model;
    public final MutableState nameState;

    public FolderAction(RytmController rytmController, MutableState snapshotState, int kind) {
        this.kind = kind;
        this.model = rytmController;
        this.nameState = snapshotState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState snapshotState = this.nameState;
                String name = (String) snapshotState.getValue();
                // Throws if the state holds null, before any job is started.
                Intrinsics.checkNotNullParameter(name, "name");
                RytmController rytmController = this.model;
                rytmController.runBusy("Creating folder", new JobActionCoroutine(rytmController, name, null, 3));
                // The name is emptied right after runBusy returns, which also disables the Add
                // card in the panel until a new name is typed.
                snapshotState.setValue("");
                break;
            default:
                RytmController rytmController2 = this.model;
                rytmController2.runBusy("Contacting stem server…", new ServerCheckCoroutine(rytmController2, null, 0));
                this.nameState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
