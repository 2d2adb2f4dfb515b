package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Renamed library name: kotlinx.coroutines.BuildersKt.launch$default(scope, context, block, mask) (same as coroutines.CoroutineUtils). */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, block, mask);
    }
}
