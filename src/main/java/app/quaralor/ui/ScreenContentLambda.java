package app.quaralor.ui;

import androidx.compose.animation.AnimatedContentScope;
import foundation.BoxLayout;
import runtime.MangledNames;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import layout.ComposeNodeInit;
import layout.ComposeNodeKeys;
import layout.ComposeNodeUpdater;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.ComposedModifier;
import modifier.Modifier;
import app.quaralor.RytmController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

// Box that shows the page for the current step of the animated content.
public final class ScreenContentLambda implements Function4 {

    public final RytmController viewModel;

    public ScreenContentLambda(RytmController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scopeArg;
        // pageArg must be a Number. 0 shows the status section, 1 the section card, and any other
        // value the summary.
        int n = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        // Throws when the AnimatedContent scope is null.
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier mod = ComposedModifier.materialize(composer, androidx.compose.foundation.layout.a_2.c);
        ComposeNodeInit init = ComposeNodeKeys.nodeInit;
        // A new node is created only while inserting; otherwise the existing one is reused.
        // endNode() below closes it.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(init);
        } else {
            composer.useNode();
        }
        MangledNames.updaterSet(composer, measurePolicy, ComposeNodeKeys.measurePolicyKey);
        MangledNames.updaterSet(composer, localMap, ComposeNodeKeys.localMapKey);
        ComposeNodeUpdater updaterKey = ComposeNodeKeys.updaterKey;
        // The key hash is written on insert or when the remembered value differs, so an unchanged
        // node skips the write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, updaterKey);
        }
        MangledNames.updaterSet(composer, mod, ComposeNodeKeys.modifierKey);
        switch (n) {
            case 0: {
                // Each page has its own group key. endReplaceGroup() below closes whichever of the three
                // groups was started.
                composer.startReplaceGroup(166346769);
                DeviceScreensKt.showStatusSection(this.viewModel, composer, 0);
                break;
            }
            case 1: {
                composer.startReplaceGroup(166347441);
                DeviceScreensKt.showSectionCard(this.viewModel, composer, 0);
                break;
            }
            default: {
                composer.startReplaceGroup(166348210);
                DeviceScreensKt.showSummarySection(this.viewModel, composer, 0);
            }
        }
        // Closes the page group first, then the node. Swapping the two end calls breaks the group
        // nesting.
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
