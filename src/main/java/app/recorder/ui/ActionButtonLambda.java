/*
 * Replays one stored widget call: invoke casts its first argument to the Composer and passes the
 * captured label, enabled flag, callback, modifier and outlined flag to
 * ComposeWidgets.CheckboxWithLabel, then returns Unit.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;
import functions.BiFunction;
import functions.Callback;
import runtime.Composer;
import runtime.ComposerUtils;
import core.Unit;
import ui.Modifier;

public final class ActionButtonLambda implements BiFunction {
    public final String label;
    public final boolean enabled;
    public final Callback onClick;
    public final Modifier modifier;
    public final boolean outlined;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionButtonLambda(String label, boolean enabled, Callback onClick, Modifier modifier, boolean outlined, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.outlined = outlined;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String str = this.label;
        boolean isEnabled = this.enabled;
        Callback callback = this.onClick;
        Modifier buttonModifier = this.modifier;
        boolean isOutlined = this.outlined;
        int flags = this.changedFlags;
        // The stored changed mask gets its lowest bit set and goes through
        // ComposerUtils.updateChangedFlags, while defaultFlags is passed as captured; the second
        // invoke argument is not read.
        ComposeWidgets.CheckboxWithLabel(str, isEnabled, callback, buttonModifier, isOutlined, composer, ComposerUtils.updateChangedFlags(flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
