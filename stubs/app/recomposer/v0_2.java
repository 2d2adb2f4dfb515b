package app.recomposer;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Renamed library name: the singleton class R8 merged from the Composer.Empty marker and
 * StructuralEqualityPolicy (field i). Top of the chain v0_2 <- d0.v0_2 <- MutableState <-
 * ComposerSentinel; as a policy it hands on to the real structuralEqualityPolicy().
 */
public class v0_2 implements SnapshotMutationPolicy {
    public static final ComposerSentinel i = new ComposerSentinel();

    protected v0_2() {
    }

    /** The real policy for the program's one (structural equality). */
    public static SnapshotMutationPolicy real(Object policy) {
        return policy instanceof v0_2 ? SnapshotStateKt.structuralEqualityPolicy() : (SnapshotMutationPolicy) policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return SnapshotStateKt.structuralEqualityPolicy().merge(previous, current, applied);
    }
}
