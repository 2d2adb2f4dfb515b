package n1;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Renamed library name: androidx.compose.ui.node.ComposeUiNode.Companion (b = Constructor, c =
 * SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f_2 = SetCompositeKeyHash).
 */
public final class g_2 {
    public static final l_2 b = new l_2(ComposeUiNode.Companion.getConstructor());
    public static final f c = new f(ComposeUiNode.Companion.getSetModifier());
    public static final f d = new f(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final f e = new f(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final f f_2 = new f(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private g_2() {
    }
}
