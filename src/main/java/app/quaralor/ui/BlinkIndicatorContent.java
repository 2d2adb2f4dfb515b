/*
 * Holds the arguments of one BlinkIndicator call so the same call can be replayed. invoke casts
 * its first argument to the Composer and passes back the stored visibility, colour, enabled state,
 * size and both flag ints to TextComposables.BlinkIndicator.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition wrapper for {@link TextComposables#BlinkIndicator}.
 */
public final class BlinkIndicatorContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final long color;
    public final boolean enabled;
    public final float size;
    public final int flags;
    public final int changed;

    public BlinkIndicatorContent(boolean visible, long color, boolean enabled, float size, int flags, int changed) {
        super();

        this.visible = visible;
        this.color = color;
        this.enabled = enabled;
        this.size = size;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Only the composer is used. The second argument is just checked to be an Integer, so a
        // non-Integer throws ClassCastException before anything is drawn.
        Composer composer = (Composer) object0;
        ((Integer) object1).getClass();
        // Only flags is ORed with 1 before updateChangedFlags. changed is passed on unchanged as the last
        // argument.
        TextComposables.BlinkIndicator(this.visible, this.color, this.enabled, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
