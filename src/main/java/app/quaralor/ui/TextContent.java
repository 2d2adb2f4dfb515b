package app.quaralor.ui;

import app.ui.compose.TextComposables;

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
        d0.p_2 composer = (d0.p_2) object0;
        ((Integer) object1).getClass();
        // Each call passes the fixed value d0.d_2.Q(1), whatever int the constructor received.
        TextComposables.Heading(this.text, this.color, this.modifier, composer, d0.d_2.Q(1));
        return kotlin.Unit.INSTANCE;
    }
}
