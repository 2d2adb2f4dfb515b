package lambdas;

/** Renamed library name: androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda(key, block, composer) = rememberComposableLambda(key, true, block)). */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static runtime.ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return runtime.ComposableContent.remember(key, block, composer);
    }
}
