package l0;

/**
 * Renamed library name: androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked)
 * (see lambda.ComposableLambda); c and d are its invoke.
 */
public class b_2 extends lambda.ComposableLambda implements a4.e_2, a4.f {
    public b_2(int key, Object block, boolean tracked) {
        super(lambda.ComposableLambda.instance(key, tracked, block));
    }

    protected b_2(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    @Override
    public Object d(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object c(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
