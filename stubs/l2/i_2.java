package l2;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableState;
import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;

/**
 * Renamed library name: the R8-merged suspend lambda class l2.i_2; kind 16 is the LaunchedEffect body
 * of collectIsPressedAsState (PressInteractionKt$collectIsPressedAsState$1$1), made here as that very
 * library class over the given interaction source and pressed state.
 */
public final class i_2 implements a4.e_2 {
    public final kotlin.jvm.functions.Function2 real;

    public i_2(Object interactions, Object pressed, Continuation continuation, int kind) {
        try {
            Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.interaction.PressInteractionKt$collectIsPressedAsState$1$1")
                    .getDeclaredConstructor(InteractionSource.class, MutableState.class, Continuation.class);
            constructor.setAccessible(true);
            this.real = (kotlin.jvm.functions.Function2) constructor.newInstance((InteractionSource) interactions, (MutableState) pressed, continuation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return real.invoke(scope, continuation);
    }
}
