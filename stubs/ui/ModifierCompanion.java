package ui;

/** Renamed library name: androidx.compose.ui.Modifier.Companion (INSTANCE) under its own type. */
public final class ModifierCompanion extends p0.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
