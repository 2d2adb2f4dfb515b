/*
 * Zero-argument callback that writes one fixed change into a captured state holder, chosen by
 * kind: kinds 0, 1, 3, 4, 7 and 8 set it to null, kinds 2 and 5 flip its Boolean value, and kind 6
 * and any other kind set it to TRUE.
 */
package app.recorder.ui;

import java.util.List;

public final class StateUpdateAction implements b4.a_2 {
    public final int kind;
    public final e0.b1_2 stateHolder;

    public StateUpdateAction(e0.b1_2 mutableState, int kind) {
        this.kind = kind;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(null);
                return p3.l_2.a;
            case 1:
                this.stateHolder.setValue(null);
                return p3.l_2.a;
            case 2:
                // The flip reads the current value as a Boolean, so a null value throws
                // NullPointerException and a non-Boolean one ClassCastException, and nothing is
                // written.
                this.stateHolder.setValue(!((Boolean) this.stateHolder.getValue()).booleanValue());
                return p3.l_2.a;
            case 3:
                this.stateHolder.setValue(null);
                return p3.l_2.a;
            case 4:
                List list = RytmScreensKt.modes;
                this.stateHolder.setValue(null);
                return p3.l_2.a;
            case 5:
                List list2 = RytmScreensKt.modes;
                this.stateHolder.setValue(!((Boolean) this.stateHolder.getValue()).booleanValue());
                return p3.l_2.a;
            case 6:
                this.stateHolder.setValue(Boolean.TRUE);
                return p3.l_2.a;
            case 7:
                this.stateHolder.setValue(null);
                return p3.l_2.a;
            case 8:
                this.stateHolder.setValue(null);
                return p3.l_2.a;
            default:
                this.stateHolder.setValue(Boolean.TRUE);
                return p3.l_2.a;
        }
    }
}
