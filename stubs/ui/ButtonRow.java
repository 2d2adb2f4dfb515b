package ui;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Renamed library name: an R8 grab-bag holding ViewTreeSavedStateRegistryOwner.get (findSavedStateOwner). */
public final class ButtonRow {
    private ButtonRow() {
    }

    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
