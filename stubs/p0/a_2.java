package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** Renamed library name: androidx.compose.ui.ComposedModifierKt (a = composed(modifier, factory), c = materializeModifier(composer, modifier)). */
public final class a_2 {
    private a_2() {
    }

    /** composed with a foundation factory: the real modifier that factory belongs to. */
    public static o_2 a(androidx.compose.ui.Modifier m, r.z0_2 factory) {
        return o_2.of(modifier.Modifier.real(m).then(factory.modifier()));
    }

    public static o_2 c(Composer composer, androidx.compose.ui.Modifier m) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer, modifier.Modifier.real(m)));
    }
}
