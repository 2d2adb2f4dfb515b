package composeui;

/** Renamed library name: androidx.compose.ui.Modifier.Companion (INSTANCE), the same object as p0.l_2.a. */
public final class ModifierCompanion {
    public static final p0.l_2 INSTANCE = p0.l_2.a;

    private ModifierCompanion() {
    }
}
