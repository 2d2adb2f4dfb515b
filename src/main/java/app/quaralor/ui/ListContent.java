/*
 * Holds a list, a selected index, a selection callback and labels, and on each invoke passes them
 * unchanged to SelectableList with the Composer it is given.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition wrapper for {@link TextComposables#SelectableList}.
 */
public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List labels;

    public ListContent(List items, int index, kotlin.jvm.functions.Function1 onSelect, List labels, int flags) {
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Casting the second argument to Integer makes a non-Integer value throw
        // ClassCastException before anything is drawn.
        Composer composer0 = (Composer) object0;
        ((Integer) object1).getClass();
        // The changed mask is always updateChangedFlags(1), whatever flags value the constructor
        // received.
        TextComposables.SelectableList(this.items, this.index, this.onSelect, this.labels, composer0, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
