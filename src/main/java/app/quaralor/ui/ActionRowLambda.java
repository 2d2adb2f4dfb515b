/*
 * Holds every argument of one ClickableLabel call so Compose can run that call again when the
 * scope recomposes. invoke casts its first argument to the Composer and passes the stored label,
 * click handler, modifier, colour, enabled flag and flag bits back to
 * TextComposables.ClickableLabel. The changedArg it receives is not used.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRowLambda implements Function2 {

    public final int changedBits;

    public final long color;

    public final boolean enabled;

    public final int flagBits;

    public final String label;

    public final Function0 onClick;

    public final Modifier modifier;

    public ActionRowLambda(String label, Function0 onClick, Modifier modifier, long color, boolean enabled, int changedBits, int flagBits) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before updateChangedFlags, and Compose's changed scheme reads that bit as
        // "force", so the replayed call is never skipped.
        int cf = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        TextComposables.ClickableLabel(this.label, this.onClick, this.modifier, this.color, this.enabled, composer, cf, this.flagBits);
        return Unit.INSTANCE;
    }
}
