package n1;

import androidx.compose.ui.node.ComposeUiNode;

/** Renamed library name: androidx.compose.ui.node.ComposeUiNode (c = its Companion). */
public final class h_2 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private h_2() {
    }
}
