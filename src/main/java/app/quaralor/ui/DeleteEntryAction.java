/*
 * Starts a busy deletion job for one ArchiveEntry on the controller, then clears the
 * pending-delete state to null.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import app.actions.JobActionCoroutine;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DeleteEntryAction implements Function0 {
    public final RytmController model;
    public final ArchiveEntry entry;
    public final MutableState pendingDelete;

    public DeleteEntryAction(RytmController rytmController, ArchiveEntry archiveEntry, MutableState snapshotState) {
        this.model = rytmController;
        this.entry = archiveEntry;
        this.pendingDelete = snapshotState;
    }

    @Override
    public final Object invoke() {
        RytmController rytmController = this.model;
        // getClass throws a NullPointerException here if no controller was captured, before any
        // work starts.
        rytmController.getClass();
        ArchiveEntry archiveEntry = this.entry;
        Intrinsics.checkNotNullParameter(archiveEntry, "e");
        rytmController.runBusy("Deleting " + archiveEntry.name, new JobActionCoroutine(rytmController, archiveEntry, null, 1));
        // The state is cleared as soon as runBusy returns, so the same click that starts the
        // deletion also resets it.
        this.pendingDelete.setValue(null);
        return Unit.INSTANCE;
    }
}
