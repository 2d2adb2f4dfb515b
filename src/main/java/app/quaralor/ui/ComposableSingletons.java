/*
 * Holds two process-wide composable lambdas, each wrapping one shared HintTextContent instance
 * under a fixed group key, created once in the static initializer and not tracked.
 */
package app.quaralor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda indicatorIcon;
    public static final ComposableLambda deleteHint;

    static {
        indicatorIcon = ComposableLambdaKt.composableLambdaInstance(1803394186, false, HintTextContent.indicatorContent);
        deleteHint = ComposableLambdaKt.composableLambdaInstance(1429022037, false, HintTextContent.hintContent);
    }
}
