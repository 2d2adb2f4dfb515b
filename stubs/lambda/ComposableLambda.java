package lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Renamed library name: androidx.compose.runtime.internal.ComposableLambda. Top of the chain
 * lambda.ComposableLambda <- l0.b_2 <- runtime.ComposableContent: holds a real ComposableLambdaImpl
 * whose block is the program's block behind a Block2/3/4, which hands the runtime's composer to it as its
 * adapter (app.recomposer.Composer.of) and the runtime's scopes as their stub names.
 */
public class ComposableLambda implements Function2, Function3, Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    protected ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(composer(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, composer(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, composer(composer), (Integer) changed);
    }

    /** A Kotlin composable lambda as it is (it takes the runtime's composer); else the block in a new one. */
    public static androidx.compose.runtime.internal.ComposableLambda instance(int key, boolean tracked, Object block) {
        return block instanceof androidx.compose.runtime.internal.ComposableLambda
                ? (androidx.compose.runtime.internal.ComposableLambda) block
                : androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block));
    }

    private static androidx.compose.runtime.Composer composer(Object composer) {
        return app.recomposer.p_2.real((androidx.compose.runtime.Composer) composer);
    }

    /** A scope the runtime passes, under the stub name the program casts it to. */
    static Object scope(Object scope, androidx.compose.runtime.Composer composer) {
        if (scope instanceof androidx.compose.animation.AnimatedContentScope) {
            return new animation.AnimatedContentScope((androidx.compose.animation.AnimatedContentScope) scope);
        }
        if (scope instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope) {
            return new layout.BoxWithConstraintsScope((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope,
                    composer);
        }
        if (scope instanceof androidx.compose.foundation.layout.ColumnScope) {
            return new layout.PageScope((androidx.compose.foundation.layout.ColumnScope) scope);
        }
        return scope;
    }

    /**
     * The block a real ComposableLambdaImpl holds: the program's block, reached with the adapter. One
     * class per arity, as Kotlin's casts to function types check the arity.
     */
    public static Object block(Object block) {
        if (block instanceof Function4) {
            return new Block4(block);
        }
        return block instanceof Function3 ? new Block3(block) : new Block2(block);
    }

    private static app.recomposer.Composer adapter(Object composer) {
        return app.recomposer.Composer.of((androidx.compose.runtime.Composer) composer);
    }

    static final class Block2 implements Function2 {
        final Object block;

        Block2(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(adapter(composer), changed);
        }
    }

    static final class Block3 implements Function3 {
        final Object block;

        Block3(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(scope(p1, (androidx.compose.runtime.Composer) composer), adapter(composer), changed);
        }
    }

    static final class Block4 implements Function4 {
        final Object block;

        Block4(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(scope(p1, (androidx.compose.runtime.Composer) composer), p2, adapter(composer), changed);
        }
    }
}
