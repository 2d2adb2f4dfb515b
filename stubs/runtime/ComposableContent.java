package runtime;

/** Renamed library name: androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked), the root content (see lambda.ComposableLambda). */
public final class ComposableContent extends l0.b_2 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    ComposableContent(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    /** rememberComposableLambda(key, tracked = true, block) for lambdas.ComposeLambdas. */
    public static ComposableContent remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key,
                true, lambda.ComposableLambda.block(block), app.recomposer.p_2.real(composer), 54));
    }
}
