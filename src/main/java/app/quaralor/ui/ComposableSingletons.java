package app.quaralor.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps the two shared HintTextContent instances once at class load, so every use gets the same
 * objects.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;

    static {
        HintTextContent hintTextContent = HintTextContent.checkboxContent;
        primaryContent = ComposableLambdaKt.composableLambdaInstance(1803394186, false, hintTextContent);
        HintTextContent hintTextContent2 = HintTextContent.hintContent;
        secondaryContent = ComposableLambdaKt.composableLambdaInstance(1429022037, false, hintTextContent2);
    }
}
