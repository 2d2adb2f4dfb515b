package app.quaralor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import a4.Function3;
import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import app.quaralor.RytmStateSink;
import app.ui.compose.TextComposables;
import b4.Intrinsics;
import app.recomposer.b1_2;
import androidx.compose.runtime.State;
import app.recomposer.m1_2;
import app.recomposer.p_2;
import app.recomposer.v0_2;
import o3.Unit;
import p0.Modifier;

import java.util.List;

/**
 * Panel bodies for the folder screen: kind 0 draws the breadcrumb and the new-folder row, and any
 * other kind draws the listing of the current path.
 */
public final class FolderPanelContent implements Function3 {
    public final int kind;
    public final RytmController model;
    public final b1_2 nameState;

    public FolderPanelContent(RytmController rytmController, b1_2 snapshotState, int kind) {
        this.kind = kind;
        this.model = rytmController;
        this.nameState = snapshotState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        b1_2 snapshotState = this.nameState;
        RytmController rytmController = this.model;
        switch (kind) {
            case 0:
                r.x_2 pageScope = (r.x_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pageScope, "$this$Panel");
                // Unchanged inputs: skip this group.
                if ((changed & 17) != 16 || !composer.x()) {
                    String path = rytmController.getPath();
                    composer.Q(475400145);
                    boolean controllerChanged = composer.h(rytmController);
                    Object remembered = composer.G();
                    v0_2 empty = d0.l_2.a;
                    // A new RytmStateSink is built only when the controller changed or the read
                    // slot equals d0.l_2.a; otherwise the earlier instance is reused.
                    if (controllerChanged || remembered == empty) {
                        remembered = new RytmStateSink(rytmController, 7);
                        composer.Z(remembered);
                    }
                    Function1 onPathChange = (Function1) remembered;
                    composer.p(false);
                    DeviceScreensKt.showPathBreadcrumb(path, onPathChange, composer, 0);
                    p0.l_2 modifierCompanion = p0.l_2.a;
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifierCompanion, 12));
                    p0.f verticalAlignment = p0.b_2.o;
                    r.q0_2 rowPolicy = r.p0_2.a(r.j_2.a, verticalAlignment, composer, 48);
                    // keyHash is read before the row node opens so that it can be compared after
                    // the node is set up.
                    int keyHash = composer.P;
                    m1_2 localMap = composer.m();
                    Modifier modifier = p0.a_2.c(composer, modifierCompanion);
                    n1.h_2.c.getClass();
                    n1.l_2 nodeFactory = n1.g_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    d0.d_2.N(n1.g_2.e, composer, rowPolicy);
                    d0.d_2.N(n1.g_2.d, composer, localMap);
                    n1.f setKeyHash = n1.g_2.f_2;
                    // The key hash is written only for a newly inserted node or when the stored
                    // value no longer matches keyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                        b.b_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    d0.d_2.N(n1.g_2.c, composer, modifier);
                    String name = (String) snapshotState.getValue();
                    composer.Q(449911104);
                    Object remembered2 = composer.G();
                    // NameSanitizer depends only on the name state, so unlike the other callbacks
                    // it is not rebuilt when the controller changes.
                    if (remembered2 == empty) {
                        remembered2 = new NameSanitizer(snapshotState);
                        composer.Z(remembered2);
                    }
                    Function1 onNameChange = (Function1) remembered2;
                    composer.p(false);
                    // Edits reach the state only through NameSanitizer, not as raw text.
                    TextComposables.LabeledTextField("New folder", name, onNameChange, r.r0_2.a(), false, composer, 390, 16);
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 10));
                    // Add is enabled only when j4.c_2.b0 returns false for the current name and
                    // the controller is not busy.
                    boolean canAdd = !j4.c_2.b0((String) snapshotState.getValue()) && !rytmController.isBusy();
                    composer.Q(449915138);
                    boolean controllerChanged2 = composer.h(rytmController);
                    Object remembered3 = composer.G();
                    if (controllerChanged2 || remembered3 == empty) {
                        // FolderAction kind 0 reads the name when clicked, so it needs no rebuild
                        // when the text changes.
                        remembered3 = new FolderAction(rytmController, snapshotState, 0);
                        composer.Z(remembered3);
                    }
                    Function0 onAdd = (Function0) remembered3;
                    composer.p(false);
                    TextComposables.ClickableCard("Add", onAdd, null, 0L, 0L, canAdd, true, composer, 1572870, 28);
                    // Closes the row node started before its children; it must stay paired with
                    // that start.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            default:
                r.x_2 pageScope2 = (r.x_2) obj;
                p_2 composer2 = (p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                // The stems holder is read once; its value is read again for the empty check and
                // for the loop.
                State stemsState = rytmController.stems;
                Intrinsics.checkNotNullParameter(pageScope2, "$this$Panel");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    composer2.Q(475419510);
                    // The ".." row appears everywhere except at "/".
                    if (!Intrinsics.areEqual(rytmController.getPath(), "/")) {
                        composer2.Q(475421214);
                        boolean controllerChanged3 = composer2.h(rytmController);
                        Object remembered4 = composer2.G();
                        v0_2 empty2 = d0.l_2.a;
                        if (controllerChanged3 || remembered4 == empty2) {
                            remembered4 = new ViewModelActionRunner(rytmController, 6);
                            composer2.Z(remembered4);
                        }
                        composer2.p(false);
                        DeviceScreensKt.showFileRow("..", null, true, (Function0) remembered4, null, composer2, 438, 16);
                    }
                    composer2.p(false);
                    composer2.Q(475423458);
                    // An empty list shows a hint and still falls through to the loop, which then
                    // draws nothing.
                    if (((List) stemsState.getValue()).isEmpty()) {
                        compose.TextBridge.Text("Empty folder.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.accentLightStyle, composer2, 6, 0, 65534);
                    }
                    composer2.p(false);
                    for (ArchiveEntry archiveEntry : (List<ArchiveEntry>) stemsState.getValue()) {
                        String entryName = archiveEntry.name;
                        boolean isDir = archiveEntry.isDir;
                        // Files get a duration of (size − 64) / 96000 seconds, so 96064 bytes
                        // gives 1.0. Directories get null.
                        Double seconds = isDir ? null : Double.valueOf((archiveEntry.size - 64) / 96000.0d);
                        boolean isDir2 = archiveEntry.isDir;
                        composer2.Q(449936408);
                        // Bitwise | evaluates both checks even when the first is already true.
                        boolean entryChanged = composer2.f(archiveEntry) | composer2.h(rytmController);
                        Object remembered5 = composer2.G();
                        v0_2 empty3 = d0.l_2.a;
                        if (entryChanged || remembered5 == empty3) {
                            remembered5 = new ActionRunner(archiveEntry, 1, rytmController);
                            composer2.Z(remembered5);
                        }
                        Function0 onClick = (Function0) remembered5;
                        composer2.p(false);
                        composer2.Q(475432842);
                        Function0 onDelete = null;
                        // Only files can be deleted from the list.
                        if (!isDir) {
                            composer2.Q(449939824);
                            boolean entryChanged2 = composer2.f(archiveEntry);
                            Object remembered6 = composer2.G();
                            if (entryChanged2 || remembered6 == empty3) {
                                // The delete handler touches only the name state, so it is keyed
                                // on the entry alone.
                                remembered6 = new ActionRunner(archiveEntry, 2, snapshotState);
                                composer2.Z(remembered6);
                            }
                            onDelete = (Function0) remembered6;
                            composer2.p(false);
                        }
                        composer2.p(false);
                        DeviceScreensKt.showFileRow(entryName, seconds, isDir2, onClick, onDelete, composer2, 0, 0);
                    }
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
        }
    }
}
