package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import a4.Function2;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import app.ui.compose.TextComposables;
import b4.Intrinsics;
import app.recomposer.b1_2;
import app.recomposer.p_2;
import o3.Unit;

import java.util.Locale;

/**
 * Three slot contents chosen by kind. target is a RytmController for kind 0, a state holder for
 * kind 1 and an ArchiveEntry otherwise, so each cast must match the kind given at construction.
 */
public final class ActionButtonsContent implements Function2 {
    public final int kind;
    public final Object target;

    public ActionButtonsContent(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                int changed = ((Number) obj2).intValue();
                RytmController rytmController = (RytmController) this.target;
                // Two-argument contents test mask 3 for skipping, where the panel bodies that take
                // a scope use mask 17.
                if ((changed & 3) != 2 || !composer.x()) {
                    composer.Q(475417685);
                    boolean controllerChanged = composer.h(rytmController);
                    Object remembered = composer.G();
                    if (controllerChanged || remembered == d0.l_2.a) {
                        remembered = new ViewModelActionRunner(rytmController, 5);
                        composer.Z(remembered);
                    }
                    Function0 onRefresh = (Function0) remembered;
                    composer.p(false);
                    // Refresh is disabled while the controller is busy, like the Add button.
                    TextComposables.ClickableLabel("Refresh", onRefresh, null, 0L, !rytmController.isBusy(), composer, 6, 12);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(449962355);
                    b1_2 snapshotState = (b1_2) this.target;
                    Object remembered2 = composer2.G();
                    // There is no change check here, so SetFlagAction is built once per slot. A
                    // different target state later would keep the first action.
                    if (remembered2 == d0.l_2.a) {
                        remembered2 = new SetFlagAction(snapshotState, 2);
                        composer2.Z(remembered2);
                    }
                    Function0 onKeep = (Function0) remembered2;
                    composer2.p(false);
                    TextComposables.ClickableLabel("Keep", onKeep, null, 0L, false, composer2, 54, 28);
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
            default:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    ArchiveEntry archiveEntry = (ArchiveEntry) this.target;
                    // Locale.ROOT keeps the uppercase name independent of the device language; a
                    // Turkish locale, for instance, would give a dotted capital I.
                    String strUpperCase = archiveEntry.name.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                    StringBuilder sb = new StringBuilder("DELETE ");
                    sb.append(strUpperCase);
                    sb.append('?');
                    compose.TextBridge.Text(sb.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.headingStyle, composer3, 0, 0, 65534);
                } else {
                    composer3.L();
                }
                return Unit.INSTANCE;
        }
    }
}
