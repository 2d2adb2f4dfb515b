package composeui;

/** Renamed library name: androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier) (same as p0.a_2.c). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static p0.o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier m) {
        return p0.a_2.c(composer, m);
    }
}
