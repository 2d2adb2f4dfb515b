/*
 * Renders a Delete card whose click deletes one archive entry through the controller and clears
 * the pending-delete state. The click action is remembered, so recompositions reuse it until the
 * controller or the entry changes.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import app.ui.compose.TextComposables;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DeleteButtonContent implements Function2 {
    public final RytmController model;
    public final ArchiveEntry entry;
    public final MutableState pendingDelete;

    public DeleteButtonContent(RytmController rytmController, ArchiveEntry archiveEntry, MutableState snapshotState) {
        this.model = rytmController;
        this.entry = archiveEntry;
        this.pendingDelete = snapshotState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipped when the caller reports unchanged inputs and the composer allows skipping;
        // skipToGroupEnd then keeps the earlier output.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(449958561);
            boolean controllerChanged = composer.changedInstance(this.model);
            // Bitwise | runs both checks. pendingDelete is not compared, so a new state with the same
            // controller and entry keeps the old action.
            boolean anyChanged = controllerChanged | composer.changed(this.entry);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                // DeleteEntryAction captures all three fields, so the remembered action keeps the
                // pendingDelete state that was current when it was built.
                remembered = new DeleteEntryAction(this.model, this.entry, this.pendingDelete);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDelete = (Function0) remembered;
            composer.endReplaceGroup();
            // The card is drawn in panelColorH and uses the remembered action as its click
            // handler.
            TextComposables.ClickableCard("Delete", onDelete, null, PanelColors.panelColorH, 0L, false, true, composer, 1572870, 52);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
