/*
 * Body of an AnimatedContent whose target state is an int page. It emits one full-size Box layout
 * node by hand and composes one of three RytmController sections inside it. The node is set up in
 * a fixed order: start the node, create or reuse it, set the measure policy, composition locals,
 * compound key hash and modifier, compose the children, then end the node. Page 0 shows the status
 * section and page 1 the section card. Any other value, such as 2 or -1, shows the summary
 * section.
 */
package app.quaralor.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import compose.MangledNames;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.quaralor.RytmController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

// Box that shows the page for the current step of the animated content.
public final class ScreenContentLambda implements Function4 {

    public final RytmController viewModel;

    public ScreenContentLambda(RytmController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        // Children are aligned top-start, and false leaves the children's minimum constraints
        // unpropagated.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The key hash and composition locals are read before startNode, so they describe this
        // call site and not the child node.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier mod = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxSize(Modifier.Companion, 1f));
        // The constructor is used only if the composer is inserting. On recomposition the existing
        // node is kept.
        Function0 init = ComposeUiNode.Companion.getConstructor();
        // A new node is created only while inserting; otherwise the existing one is reused.
        // endNode() below closes it.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(init);
        } else {
            composer.useNode();
        }
        MangledNames.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        MangledNames.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 updaterKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on first insertion, or when it differs from the remembered
        // value. With an unchanged hash on recomposition, both the remember and the apply are
        // skipped.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, updaterKey);
        }
        MangledNames.updaterSet(composer, mod, ComposeUiNode.Companion.getSetModifier());
        switch (page) {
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
            // Catches every page value other than 0 and 1, including negatives, so an unexpected
            // page still starts one replace group for endReplaceGroup to close.
            default: {
                composer.startReplaceGroup(166348210);
                DeviceScreensKt.showSummarySection(this.viewModel, composer, 0);
            }
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
