/*
 * Composable content for the server settings panel, taking a scope, a composer and changed flags.
 * It shows one of two layouts from the editing flag and isEditable: a read-only row with the
 * server host and an Edit link, or a form with a setup hint when no address is set, server and
 * token fields and a Connect button. Each callback is kept in the composer's remembered slots so
 * later compositions reuse it instead of allocating a new one.
 */
package app.quaralor.ui;

import compose.Modifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.quaralor.RytmController;
import app.quaralor.RytmStateSink;
import app.ui.compose.TextComposables;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.ClipKt;
import compose.MangledNames;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import compose.TextBridge;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import compose.FoundationBridge;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ServerConfigPanel implements Function3 {
    /**
     * When false, the form is shown whatever editing holds.
     */
    public final boolean isEditable;

    public final RytmController model;

    /**
     * Holds a Boolean; it is read on every composition, so a change to it recomposes this panel
     * and can switch the layout.
     */
    public final MutableState editing;

    public ServerConfigPanel(boolean isEditable, RytmController model, MutableState editing) {
        this.isEditable = isEditable;
        this.model = model;
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer $composer = (Composer)p2;
        int changed = ((Number)p3).intValue();
        // When the caller's flags say the inputs are unchanged and the composer may skip, the
        // previous output is kept and nothing below runs.
        if ((changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MutableState editing = this.editing;
            boolean isEditing = (Boolean)editing.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            // Sentinel that rememberedValue returns for a slot never written, used below to detect
            // the first composition.
            Object empty = Composer.Companion.getEmpty();
            RytmController model = this.model;
            // Only an editable panel that is not being edited gets the read-only row; every other
            // case builds the form.
            if (!isEditing && this.isEditable) {
                // Read-only row: the server address followed by an "Edit" link.
                $composer.startReplaceableGroup(-1603121118);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
                int keyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier nodeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                // On first composition a new layout node is created; on later ones the existing
                // node is reused and only its properties are updated.
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                MangledNames.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                MangledNames.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the hash differs from the
                // remembered one, avoiding a redundant update.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    $composer.updateRememberedValue(keyHash); $composer.apply(keyHash, setKeyHash);
                }
                MangledNames.updaterSet($composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                String host = model.getServerAddress();
                if (host.startsWith("http://")) {
                    host = host.substring(7);
                }
                TextStyle textStyle = TextBridge.copy(AppTypography.PRIMARY, AppColors.PRIMARY_TEXT, 0L, null, null, 0L, 0L, null, 16777214);
                // Weight 1 with fill lets the host take all width left over, which pushes the Edit
                // link to the row's end.
                TextBridge.Text(host, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 65532);
                $composer.startReplaceableGroup(1449490336);
                Object value = $composer.rememberedValue();
                // No key guards this remember, so the action is built on the first composition
                // only and the same object is reused afterwards.
                if (value == empty) {
                    $composer.updateRememberedValue(value = new SetFlagAction(editing, 3));
                }
                Function0 onEdit = (Function0)value;
                $composer.endReplaceableGroup();
                TextComposables.ClickableLabel("Edit", onEdit, null, 0L, false, $composer, 54, 28);
                // Closes the row node; it must come before the outer group ends so the node and
                // group nest correctly.
                $composer.endNode();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1604158130);
                // Wrapping the optional hint in its own group keeps the slots of the fields below
                // in the same place whether or not the hint is shown.
                $composer.startReplaceableGroup(502442347);
                // With no server configured yet, show how to start one.
                if (StringsKt.isBlank(model.getServerAddress())) {
                    TextStyle hintStyle = AppTypography.SECONDARY;
                    TextBridge.Text("Splitting runs on your own computer. On a Mac or Linux PC, run this in Terminal, then scan the code it prints with your phone's camera:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 65534);
                    float gap = 8;
                    SpacerKt.Spacer(Modifiers.height(modifier, gap), $composer, 0);
                    TextStyle baseStyle = AppTypography.PRIMARY;
                    long fontSize = TextComposables.packInt(12);
                    TextStyle textStyle = TextBridge.copy(baseStyle, AppColors.ACCENT, fontSize, null, null, 0L, 0L, null, 16777212);
                    RoundedCornerShape shape = FoundationBridge.RoundedCornerShape(3);
                    // The install command sits in a full-width box clipped to 3-unit rounded
                    // corners, filled with the code background and padded by 10.
                    TextBridge.Text("curl -fsSL installer.example/install.sh | bash", Modifiers.padding(Modifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1f), shape), AppColors.CODE_BACKGROUND, RectangleShapeKt.getRectangleShape()), 10), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 6, 0, 65532);
                    SpacerKt.Spacer(Modifiers.height(modifier, 12), $composer, 0);
                    TextBridge.Text("Or type its details in:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 65534);
                    SpacerKt.Spacer(Modifiers.height(modifier, gap), $composer, 0);
                }
                $composer.endReplaceableGroup();
                String server = model.getServerAddress();
                $composer.startReplaceableGroup(502464837);
                // changed(model) rebuilds the server callback when a different controller is
                // passed; otherwise the remembered one is reused.
                boolean changed1 = $composer.changed(model);
                Object value = $composer.rememberedValue();
                if (changed1 || value == empty) {
                    $composer.updateRememberedValue(value = new RytmStateSink(model, 9));
                }
                Function1 onServerChange = (Function1)value;
                $composer.endReplaceableGroup();
                // The field shows the full address, scheme included, and hands each edit to the
                // sink built with kind 9.
                TextComposables.LabeledTextField("Server (Tailscale)", server, onServerChange, null, false, $composer, 6, 24);
                SpacerKt.Spacer(Modifiers.height(modifier, 10), $composer, 0);
                // Read straight from the controller's token state on each composition; the value
                // must be a String or the cast fails.
                String token = (String)model.token.getValue();
                $composer.startReplaceableGroup(502468260);
                boolean changed2 = $composer.changed(model);
                Object value2 = $composer.rememberedValue();
                if (changed2 || value2 == empty) {
                    $composer.updateRememberedValue(value2 = new RytmStateSink(model, 10));
                }
                Function1 onTokenChange = (Function1)value2;
                $composer.endReplaceableGroup();
                TextComposables.LabeledTextField("Token", token, onTokenChange, null, true, $composer, 24582, 8);
                SpacerKt.Spacer(Modifiers.height(modifier, 12), $composer, 0);
                long accent = AppColors.ACCENT;
                // Connect is enabled only while the controller is not busy, and isBusy is read
                // again on each composition.
                boolean enabled = !model.isBusy();
                $composer.startReplaceableGroup(502472052);
                boolean changed3 = $composer.changed(model);
                Object value3 = $composer.rememberedValue();
                if (changed3 || value3 == empty) {
                    // The action receives the editing state next to the controller and is rebuilt
                    // whenever the controller changes.
                    $composer.updateRememberedValue(value3 = new FolderAction(model, editing, 1));
                }
                Function0 onConnect = (Function0)value3;
                $composer.endReplaceableGroup();
                TextComposables.ClickableCard("Connect", onConnect, null, accent, 0L, enabled, true, $composer, 1572870, 20);
                // Closes the form group opened before the hint; every start in this branch is
                // matched by an end in the same branch.
                $composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
