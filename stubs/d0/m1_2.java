package d0;

/** Renamed library name: androidx.compose.runtime.CompositionLocalMap (same as app.recomposer.m1_2). */
public class m1_2 extends app.recomposer.m1_2 {
    protected m1_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
