package layout;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Renamed library name: androidx.compose.ui.node.ComposeUiNode.Companion getters under readable names
 * (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetModifier, SetCompositeKeyHash).
 */
public final class ComposeNodeKeys {
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeUpdater setMeasurePolicy = new ComposeNodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeUpdater setLocalMap = new ComposeNodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeUpdater setModifier = new ComposeNodeUpdater(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeUpdater setCompositeKeyHash = new ComposeNodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());

    public static final ComposeNodeFactory CONSTRUCTOR = constructor, nodeInit = constructor;
    public static final ComposeNodeUpdater SET_MEASURE_POLICY = setMeasurePolicy, measurePolicyKey = setMeasurePolicy;
    public static final ComposeNodeUpdater SET_LOCAL_MAP = setLocalMap, localMapKey = setLocalMap;
    public static final ComposeNodeUpdater SET_MODIFIER = setModifier, modifierKey = setModifier;
    public static final ComposeNodeUpdater SET_COMPOSITE_KEY_HASH = setCompositeKeyHash, updaterKey = setCompositeKeyHash;

    private ComposeNodeKeys() {
    }
}
