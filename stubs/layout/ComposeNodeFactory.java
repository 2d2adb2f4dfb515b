package layout;

/** Renamed library name: androidx.compose.ui.node.ComposeUiNode (Companion), also the declared type of its Constructor. */
public final class ComposeNodeFactory extends ComposeNodeInit {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    public ComposeNodeFactory(kotlin.jvm.functions.Function0 real) {
        super(real);
    }
}
