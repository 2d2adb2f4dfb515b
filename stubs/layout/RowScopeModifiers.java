package layout;

/** Renamed library name: RowScopeInstance.weight(Modifier, 1f, true) with receiver and arguments pruned (same as r.r0_2.a). */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static p0.o_2 weight() {
        return r.r0_2.a();
    }
}
