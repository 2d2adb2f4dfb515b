package i2;

/** Renamed library name: androidx.compose.ui.unit.TextUnitType, boxed (a = the type bits). */
public final class n_2 {
    public final long a;

    public n_2(long type) {
        this.a = type;
    }
}
