package foundation;

/** Renamed library name: RowScopeInstance.weight(Modifier, 1f, true) with receiver and arguments pruned (same as r.r0_2.a). */
public final class RowItem {
    private RowItem() {
    }

    public static p0.o_2 modifier() {
        return r.r0_2.a();
    }
}
