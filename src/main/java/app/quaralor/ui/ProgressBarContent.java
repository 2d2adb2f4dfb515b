package app.quaralor.ui;

import kotlin.jvm.functions.Function2;
import app.ui.compose.TextComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes StepIndicator with the captured arguments. The incoming value is read and dropped,
 * and the flags are recomputed from 1 with updateChangedFlags.
 */
public final class ProgressBarContent implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final long color;

    public ProgressBarContent(float size, Modifier modifier, long color, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TextComposables.StepIndicator(this.size, this.modifier, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
