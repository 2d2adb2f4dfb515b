package app.quaralor.ui;

import app.ui.compose.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition wrapper for {@link TextComposables#LabeledToggle}.
 */
public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final p0.o_2 modifier;

    public ToggleContent(String label, boolean enabled, kotlin.jvm.functions.Function1 onClick, p0.o_2 modifier, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer) object0;
        ((Integer) object1).getClass();
        TextComposables.LabeledToggle(this.label, this.enabled, this.onClick, this.modifier, composer0, RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
