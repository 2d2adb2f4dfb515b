/*
 * Replays one ComposeWidgets.ItemList call with the folders, selected index, selection callback
 * and takes captured at construction.
 */
package app.recorder.ui;

import app.ui.ComposeWidgets;
import functions.BiFunction;
import functions.Callback;
import runtime.Composer;
import runtime.ComposerUtils;
import core.Unit;
import java.util.List;

public final class PanelLambda implements BiFunction {
    public final List folders;
    public final int selectedIndex;
    public final Callback onSelect;
    public final List takes;

    public PanelLambda(List folders, int selectedIndex, Callback onSelect, List takes, int changedFlags) {
        this.folders = folders;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.takes = takes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming mask is not consulted, so every invocation calls ItemList, passing
        // ComposerUtils.updateChangedFlags(1) as its changed mask.
        ComposeWidgets.ItemList(this.folders, this.selectedIndex, this.onSelect, this.takes, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
