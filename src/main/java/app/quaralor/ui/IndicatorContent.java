/*
 * Captures the arguments of one TextComposables.Indicator call (colour, enabled state, size,
 * modifier and changed flags) so invoke can replay that call with the Composer it receives as its
 * first argument.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Recomposition wrapper for {@link TextComposables#Indicator}. */
public final class IndicatorContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final boolean enabled;
    public final float size;
    public final Modifier modifier;
    /**
     * Changed flags from the first call. Unlike BlinkIndicatorContent, there is no second flags
     * int to pass through.
     */
    public final int changed;

    public IndicatorContent(long color, boolean enabled, float size, Modifier modifier, int changed) {
        this.color = color;
        this.enabled = enabled;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        ((Integer) object1).getClass();
        // changed is ORed with 1 before updateChangedFlags, so 0 and 1 both give updateChangedFlags(1). The Integer argument
        // is only type-checked.
        TextComposables.Indicator(this.color, this.enabled, this.size, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is returned only to satisfy Function2; the call's effect happens through the
        // composer.
        return kotlin.Unit.INSTANCE;
    }
}
