/*
 * Each instance is built when SectionHeader's restart scope ends. invoke ignores its changedArg
 * and casts the first argument to the Composer. The stored values go back to
 * TextComposables.SectionHeader, with the icon passed before the content as the constructor
 * received them. changedBits gains the force bit, and flagBits passes through unchanged as the
 * last argument.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that calls SectionHeader again with the title, subtitle, modifier, colour, icon
 * and content captured from the first call.
 */
public final class TitledRowLambda implements Function2 {

    public final int changedBits;

    public final Function2 icon;

    public final int flagBits;

    public final ComposableLambda content;

    public final Modifier modifier;

    public final String subtitle;

    public final long textColor;

    public final String title;

    public TitledRowLambda(String title, String subtitle, Modifier modifier, long textColor, Function2 icon, ComposableLambda content, int changedBits, int flagBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textColor = textColor;
        this.content = content;
        this.icon = icon;
        this.changedBits = changedBits;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets Compose's force bit, so the replayed header recomposes instead of being
        // skipped as unchanged.
        int cf = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        TextComposables.SectionHeader(this.title, this.subtitle, this.modifier, this.textColor, this.icon, this.content, composer, cf, this.flagBits);
        return Unit.INSTANCE;
    }
}
