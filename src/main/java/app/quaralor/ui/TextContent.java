package app.quaralor.ui;

import app.ui.compose.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition wrapper for {@link TextComposables#Heading}.
 */
public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final p0.o_2 modifier;

    public TextContent(String text, long color, p0.o_2 modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        ((Integer) object1).getClass();
        // Each call passes the fixed value updateChangedFlags(1), whatever int the constructor received.
        TextComposables.Heading(this.text, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
