package app.quaralor.ui;

import app.ui.compose.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that calls ClickableCard again with the text, click action, modifier, colours and
 * enabled and selected states captured from the first call.
 */
public final class ClickableCardContent implements Function2 {

    public final String text;

    public final Function0 onClick;

    public final p0.o_2 modifier;

    public final long borderColor;

    public final long textColor;

    public final boolean enabled;

    public final boolean selected;

    public final int changedBits;

    public final int flagBits;

    public ClickableCardContent(String text, Function0 onClick, p0.o_2 modifier, long borderColor, long textColor, boolean enabled, boolean selected, int changedBits, int flagBits) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.enabled = enabled;
        this.selected = selected;
        this.changedBits = changedBits;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into changedBits on every call. flagBits goes through unchanged.
        int cf = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        TextComposables.ClickableCard(this.text, this.onClick, this.modifier, this.borderColor, this.textColor, this.enabled, this.selected, composer, cf, this.flagBits);
        return Unit.INSTANCE;
    }
}
