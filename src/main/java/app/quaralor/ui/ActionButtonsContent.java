/*
 * Builds three small composable pieces chosen by kind: a Refresh label bound to the captured
 * RytmController, a Keep label bound to a captured MutableState, and, for any other kind, a
 * heading that asks to delete an ArchiveEntry. target must hold the type that the chosen kind
 * casts it to, or the first invoke fails with a ClassCastException. Each branch skips its work
 * when the caller reports unchanged inputs and the composer is skipping.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import app.ui.compose.TextComposables;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.Locale;

public final class ActionButtonsContent implements Function2 {
    public final int kind;
    public final Object target;

    public ActionButtonsContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                RytmController rytmController = (RytmController) this.target;
                // The low two bits of changed equal 2 only when the caller reports no change, and
                // together with getSkipping that lets the whole label be skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(475417685);
                    boolean controllerChanged = composer.changedInstance(rytmController);
                    Object remembered = composer.rememberedValue();
                    // The Refresh action is rebuilt when a different controller instance arrives,
                    // so a click never reaches an older controller; otherwise the remembered
                    // runner is reused.
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelActionRunner(rytmController, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onRefresh = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label is enabled only while the controller is not busy, so a refresh
                    // cannot be started during another job.
                    TextComposables.ClickableLabel("Refresh", onRefresh, null, 0L, !rytmController.isBusy(), composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(449962355);
                    MutableState snapshotState = (MutableState) this.target;
                    Object remembered2 = composer2.rememberedValue();
                    // No key is checked here: the SetFlagAction is created the first time the slot
                    // is empty and then reused on every later composition.
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new SetFlagAction(snapshotState, 2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onKeep = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    TextComposables.ClickableLabel("Keep", onKeep, null, 0L, false, composer2, 54, 28);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ArchiveEntry archiveEntry = (ArchiveEntry) this.target;
                    // Locale.ROOT keeps the upper-casing independent of the device language; a
                    // name of kick.wav yields DELETE KICK.WAV?.
                    String strUpperCase = archiveEntry.name.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                    StringBuilder sb = new StringBuilder("DELETE ");
                    sb.append(strUpperCase);
                    sb.append('?');
                    compose.TextBridge.Text(sb.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.headingStyle, composer3, 0, 0, 65534);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
