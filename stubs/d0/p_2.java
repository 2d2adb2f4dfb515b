package d0;

/** Renamed library name: androidx.compose.runtime.Composer (ComposerImpl), second link of the adapter chain app.recomposer.p_2 <- d0.p_2 <- app.recomposer.Composer. */
public class p_2 extends app.recomposer.p_2 {
    protected p_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public m1_2 m() {
        return (m1_2) super.m();
    }
}
