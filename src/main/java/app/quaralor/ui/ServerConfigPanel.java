package app.quaralor.ui;

import androidx.compose.foundation.Backgrounds;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.quaralor.RytmController;
import app.quaralor.RytmStateSink;
import app.ui.compose.TextComposables;
import foundation.Arrangement;
import foundation.ColumnLayout;
import foundation.MeasureResult;
import foundation.RowItem;
import foundation.VerticalSpacer;
import graphics.ClipModifiers;
import runtime.MangledNames;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ComposeNodeFactory;
import layout.ComposeNodeKeys;
import layout.ComposeNodeUpdater;
import compose.TextBridge;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import compose.FoundationBridge;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Server settings content. Shows the address and an Edit link when editable and not editing.
 * Otherwise shows the connection form.
 */
public final class ServerConfigPanel implements Function3 {
    public final boolean isEditable;

    public final RytmController model;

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
        // Skips the whole body only when the flags allow it and the composer is skipping.
        if ((changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MutableState editing = this.editing;
            // The state must hold a Boolean. A null value would throw on unboxing.
            boolean isEditing = (Boolean)editing.getValue();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            RytmController model = this.model;
            // When isEditable is false, the form is shown even if editing is false.
            if (!isEditing && this.isEditable) {
                // Read-only row: the server address followed by an "Edit" link.
                $composer.startReplaceableGroup(-1603121118);
                VerticalAlignment alignment = Alignment.ROW_ALIGNMENT;
                MeasureResult measureResult = ColumnLayout.measurePolicy(Arrangement.START, alignment, $composer, 48);
                int keyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
                Modifier nodeModifier = ComposedModifiers.materialize($composer, modifier);
                ComposeNodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
                $composer.startReusableNode();
                // A new node is created only while inserting. Otherwise the node already at this
                // slot is reused.
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                MangledNames.updaterSet($composer, measureResult, ComposeNodeKeys.SET_MEASURE_POLICY);
                MangledNames.updaterSet($composer, localScope, ComposeNodeKeys.SET_LOCAL_MAP);
                ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on insert or when it differs from the remembered one, so
                // unchanged rows skip the update.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    $composer.updateRememberedValue(keyHash); $composer.apply(keyHash, setKeyHash);
                }
                MangledNames.updaterSet($composer, nodeModifier, ComposeNodeKeys.SET_MODIFIER);
                String host = model.getServerAddress();
                if (host.startsWith("http://")) {
                    host = host.substring(7);
                }
                TextStyle textStyle = TextBridge.copy(AppTypography.PRIMARY, AppColors.PRIMARY_TEXT, 0L, null, null, 0L, 0L, null, 16777214);
                TextBridge.Text(host, RowItem.modifier(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 65532);
                $composer.startReplaceableGroup(1449490336);
                Object value = $composer.rememberedValue();
                // The edit callback is created on the first composition of this slot and reused
                // afterwards.
                if (value == empty) {
                    $composer.updateRememberedValue(value = new SetFlagAction(editing, 3));
                }
                Function0 onEdit = (Function0)value;
                $composer.endReplaceableGroup();
                TextComposables.ClickableLabel("Edit", onEdit, null, 0L, false, $composer, 54, 28);
                // Closes the row node and then the group opened at the start of this branch. The
                // ends must mirror the starts.
                $composer.endNode();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1604158130);
                $composer.startReplaceableGroup(502442347);
                // With no server configured yet, show how to start one.
                if (StringsKt.isBlank(model.getServerAddress())) {
                    TextStyle hintStyle = AppTypography.SECONDARY;
                    TextBridge.Text("Splitting runs on your own computer. On a Mac or Linux PC, run this in Terminal, then scan the code it prints with your phone's camera:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 65534);
                    float gap = 8;
                    VerticalSpacer.place($composer, SizeModifiers.height(modifier, gap));
                    TextStyle baseStyle = AppTypography.PRIMARY;
                    long fontSize = TextComposables.packInt(12);
                    TextStyle textStyle = TextBridge.copy(baseStyle, AppColors.ACCENT, fontSize, null, null, 0L, 0L, null, 16777212);
                    RoundedCornerShape shape = FoundationBridge.RoundedCornerShape(3);
                    TextBridge.Text("curl -fsSL installer.example/install.sh | bash", SizeModifiers.padding(Backgrounds.background(ClipModifiers.clip(SizeModifiers.FILL_WIDTH, shape), AppColors.CODE_BACKGROUND, RectangleShapeKt.getRectangleShape()), 10), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 6, 0, 65532);
                    VerticalSpacer.place($composer, SizeModifiers.height(modifier, 12));
                    TextBridge.Text("Or type its details in:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 65534);
                    VerticalSpacer.place($composer, SizeModifiers.height(modifier, gap));
                }
                // The hint group is closed whether or not the hint was shown, so the slot
                // structure stays the same either way.
                $composer.endReplaceableGroup();
                String server = model.getServerAddress();
                $composer.startReplaceableGroup(502464837);
                // The field callbacks are rebuilt whenever the model instance changes, so they
                // never write into an earlier controller.
                boolean changed1 = $composer.changed(model);
                Object value = $composer.rememberedValue();
                if (changed1 || value == empty) {
                    $composer.updateRememberedValue(value = new RytmStateSink(model, 9));
                }
                Function1 onServerChange = (Function1)value;
                $composer.endReplaceableGroup();
                TextComposables.LabeledTextField("Server (Tailscale)", server, onServerChange, null, false, $composer, 6, 24);
                VerticalSpacer.place($composer, SizeModifiers.height(modifier, 10));
                // The token state must hold a String, or the cast throws.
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
                VerticalSpacer.place($composer, SizeModifiers.height(modifier, 12));
                long accent = AppColors.ACCENT;
                // Connect is disabled while the model is busy, so a second press cannot start
                // another attempt.
                boolean enabled = !model.isBusy();
                $composer.startReplaceableGroup(502472052);
                boolean changed3 = $composer.changed(model);
                Object value3 = $composer.rememberedValue();
                if (changed3 || value3 == empty) {
                    $composer.updateRememberedValue(value3 = new FolderAction(model, editing, 1));
                }
                Function0 onConnect = (Function0)value3;
                $composer.endReplaceableGroup();
                TextComposables.ClickableCard("Connect", onConnect, null, accent, 0L, enabled, true, $composer, 1572870, 20);
                // Closes the group opened at the start of this branch.
                $composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
