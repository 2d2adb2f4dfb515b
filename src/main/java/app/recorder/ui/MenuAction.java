/*
 * A no-argument action whose kind picks what happens to target. Kind 0 passes TRUE to a b4.c_2
 * callback, kind 1 passes "/" to one, and any other kind calls i(-1) on an e0.f1_2 value. The
 * target's type must match the kind, or the cast throws.
 */
package app.recorder.ui;

import java.util.List;

public final class MenuAction implements b4.a_2 {
    public final int kind;
    public final Object target;

    public MenuAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        int idx = this.kind;
        p3.l_2 value = p3.l_2.a;
        Object callback = this.target;
        switch (idx) {
            case 0:
                {
                    ((b4.c_2) callback).f(Boolean.TRUE);
                    return value;
                }
            case 1:
                {
                    ((b4.c_2) callback).f("/");
                    return value;
                }
            default:
                {
                    e0.f1_2 selection = (e0.f1_2) callback;
                    List menuEntries = RecorderScreens.menuEntries;
                    // Every kind other than 0 and 1 ends here, so each of them writes -1.
                    selection.i(-1);
                    return value;
                }
        }
    }
}
