package d0;

/** Renamed library name: the merged Composer.Empty / StructuralEqualityPolicy class (same as app.recomposer.v0_2). */
public class v0_2 extends app.recomposer.v0_2 {
    protected v0_2() {
    }
}
