/*
 * Composes a panel body in two parts: a full-width canvas of fixed height drawn by a remembered
 * LevelMeterDraw, and below it a full-width row of three equally weighted labels. The draw
 * callback is cached in the composer and rebuilt only when activeSegment or the progress state
 * object changes. A new progress value alone therefore reaches the canvas through the state that
 * the callback reads while drawing.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui.compose.TextComposables;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.Iterator;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Modifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import compose.MangledNames;

/**
 * Panel showing the three-box meter above a row of PHONE, MAC and STEMS labels. activeSegment is passed
 * on to LevelMeterDraw.
 */
public final class SourceTabsPanel implements Function3 {
    public final int activeSegment;
    public final State progress;

    public SourceTabsPanel(int activeSegment, State progress) {
        this.activeSegment = activeSegment;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope pageScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pageScope, "$this$Panel");
        // When changed & 17 equals 16 and the composer is skipping, the whole panel body is
        // skipped and its earlier output is kept.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // The canvas is 96 units tall and spans the full width.
            float meterHeight = 96;
            // fillWidth is reused below as the row's modifier, so the canvas and the labels share
            // the same width.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier meterModifier = Modifiers.height(fillWidth, meterHeight);
            composer.startReplaceGroup(798036043);
            int activeSegment = this.activeSegment;
            boolean segmentChanged = composer.changed(activeSegment);
            State progressState = this.progress;
            // The draw callback is rebuilt when the segment or the progress state changes; bitwise | runs
            // both checks.
            boolean anyChanged = segmentChanged | composer.changed(progressState);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LevelMeterDraw(activeSegment, progressState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            TextComposables.drawContent(meterModifier, onDraw, composer, 6);
            // Labels in the row align to its top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The row node is created on first insertion and reused afterwards; updaterSet then
            // pushes the measure policy, composition locals and materialised modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MangledNames.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            MangledNames.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it has changed, which avoids a
            // node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            MangledNames.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1119261428);
            // Each of the three labels gets weight 1 with fill, so each takes a third of the row
            // width.
            Iterator it = kotlin.collections.CollectionsKt.listOf(new String[]{"PHONE", "MAC", "STEMS"}).iterator();
            int index = 0;
            while (it.hasNext()) {
                // Guards the label index against int overflow; with three labels it never fires.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Labels align start, center and end under the three boxes.
                compose.TextBridge.Text((String) it.next(), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 0L, 0L, 0L, compose.TextBridge.TextAlign(index == 0 ? 5 : index == 1 ? 3 : 6), 0L, 0, false, 0, 0, Typography.monoMediumStyle, composer, 0, 0, 65020);
                index++;
            }
            composer.endReplaceGroup();
            // Closes the row node started by startReusableNode, matching the call above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
