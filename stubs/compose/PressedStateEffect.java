package compose;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableState;
import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Bridge to the LaunchedEffect body of foundation's collectIsPressedAsState
 * (PressInteractionKt$collectIsPressedAsState$1$1, a class Java cannot name): create makes that very
 * library class over the given interaction source and pressed state.
 */
public final class PressedStateEffect {
    private PressedStateEffect() {
    }

    public static Function2 create(Object interactions, Object pressed) {
        try {
            Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.interaction.PressInteractionKt$collectIsPressedAsState$1$1")
                    .getDeclaredConstructor(InteractionSource.class, MutableState.class, Continuation.class);
            constructor.setAccessible(true);
            return (Function2) constructor.newInstance((InteractionSource) interactions, (MutableState) pressed, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
