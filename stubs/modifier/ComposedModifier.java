package modifier;

/** Renamed library name: androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier) (same as p0.a_2.c). */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static p0.o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier m) {
        return p0.a_2.c(composer, m);
    }
}
