package app.quaralor.ui;

import kotlin.jvm.functions.Function2;
import app.ui.compose.TextComposables;
import app.recomposer.p_2;
import kotlin.Unit;
import p0.Modifier;

/**
 * Re-invokes StepIndicator with the captured arguments. The incoming value is read and dropped,
 * and the flags are recomputed from 1 with d0.d_2.Q.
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
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = d0.d_2.Q(1);
        TextComposables.StepIndicator(this.size, (p0.o_2) this.modifier, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
