/*
 * Two-argument callback bound to one controller, whose kind picks the job. Kinds 0 to 3 read the
 * first argument as a composer and redraw the task status, status section, summary section or
 * section card, with changed flags rebuilt from 1. Other kinds read both arguments as floats and
 * write them into the controller's range start and end states.
 */
package app.quaralor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quaralor.RytmController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kinds 0 to 3 compose a screen for the model; any other kind stores a pair of level values. */
public final class ModelUpdateContent implements Function2 {
    public final int kind;

    public final RytmController model;

    /**
     * This constructor fixes kind 4, which falls to the default branch, so the callback stores a
     * range pair.
     */
    public ModelUpdateContent(RytmController model) {
        this.kind = 4;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer)p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreensKt.showTaskStatus(this.model, $composer, changed);
                break;
            }
            case 1: {
                Composer $composer = (Composer)p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreensKt.showStatusSection(this.model, $composer, changed);
                break;
            }
            case 2: {
                Composer $composer = (Composer)p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreensKt.showSummarySection(this.model, $composer, changed);
                break;
            }
            case 3: {
                Composer $composer = (Composer)p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreensKt.showSectionCard(this.model, $composer, changed);
                break;
            }
            default: {
                // Both arguments are unboxed from Float; a null throws NullPointerException and
                // any other type a ClassCastException.
                float min = (Float)p1;
                float max = (Float)p2;
                RytmController model = this.model;
                // Start is written before end, as two separate state writes.
                model.rangeStart.setFloatValue(min);
                model.rangeEnd.setFloatValue(max);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ModelUpdateContent(RytmController model, int index, int kind) {
        this.kind = kind;
        this.model = model;
    }
}
