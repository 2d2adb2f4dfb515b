package l0;

/**
 * Renamed library name: androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked)
 * (see lambda.ComposableLambda); c and d are its invoke.
 */
public class b_2 extends lambda.ComposableLambda {
    public b_2(int key, Object block, boolean tracked) {
        super(lambda.ComposableLambda.instance(key, tracked, block));
    }

    protected b_2(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    public Object d(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object c(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
