package app.recomposer;

/** Renamed library name: the merged Composer.Empty / StructuralEqualityPolicy class under a misleading name; policy = structuralEqualityPolicy(). */
public class MutableState extends d0.v0_2 {
    public static final ComposerSentinel policy = v0_2.i;

    protected MutableState() {
    }
}
