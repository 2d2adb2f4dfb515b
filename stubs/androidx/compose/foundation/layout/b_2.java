package androidx.compose.foundation.layout;

/** Renamed library name: androidx.compose.foundation.layout.BoxScopeInstance (a = INSTANCE; a(modifier) = align(Center), b() = Modifier.matchParentSize()). */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public p0.o_2 a(androidx.compose.ui.Modifier m) {
        return p0.o_2.of(BoxScopeInstance.INSTANCE.align(modifier.Modifier.real(m), androidx.compose.ui.Alignment.Companion.getCenter()));
    }

    public p0.o_2 b() {
        return p0.o_2.of(BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion));
    }
}
