package d0;

import androidx.compose.foundation.CanvasKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: the R8-merged restart lambda class d0.w_2; kind 6 = the updateScope block of
 * foundation's Canvas (which the program carries as TextComposables.drawContent, same group key):
 * it calls the real Canvas again, the draw block getting the DrawScope.
 */
public final class w_2 implements Function2 {
    public final int changed;
    public final int kind;
    public final Object target;
    public final Object drawer;

    public w_2(int changed, int kind, Object modifier, Object drawer) {
        this.changed = changed;
        this.kind = kind;
        this.target = modifier;
        this.drawer = drawer;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Function1 onDraw = (Function1) drawer;
        CanvasKt.Canvas(modifier.Modifier.real((androidx.compose.ui.Modifier) this.target),
                scope -> {
                    onDraw.invoke(scope);
                    return kotlin.Unit.INSTANCE;
                },
                app.recomposer.p_2.real((androidx.compose.runtime.Composer) composer), d_2.Q(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
