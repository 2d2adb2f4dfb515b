package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import app.ui.compose.TextComposables;
import app.recomposer.b1_2;
import app.recomposer.p_2;
import kotlin.Unit;

/**
 * Delete button for one entry. Its action is rebuilt when the controller or the entry changes, so
 * it always targets the entry currently shown.
 */
public final class DeleteButtonContent implements Function2 {
    public final RytmController model;
    public final ArchiveEntry entry;
    public final b1_2 nameState;

    public DeleteButtonContent(RytmController rytmController, ArchiveEntry archiveEntry, b1_2 snapshotState) {
        this.model = rytmController;
        this.entry = archiveEntry;
        this.nameState = snapshotState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            composer.Q(449958561);
            boolean controllerChanged = composer.h(this.model);
            // Bitwise | runs both checks. nameState is not compared, so a new state with the same
            // controller and entry keeps the old action.
            boolean anyChanged = controllerChanged | composer.f(this.entry);
            Object remembered = composer.G();
            if (anyChanged || remembered == d0.l_2.a) {
                remembered = new DeleteEntryAction(this.model, this.entry, this.nameState);
                composer.Z(remembered);
            }
            Function0 onDelete = (Function0) remembered;
            composer.p(false);
            TextComposables.ClickableCard("Delete", onDelete, null, PanelColors.panelColorH, 0L, false, true, composer, 1572870, 52);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
