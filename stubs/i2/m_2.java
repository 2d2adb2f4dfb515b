package i2;

/** Renamed library name: androidx.compose.ui.unit.TextUnit companion statics (b = the TextUnitTypes: Unspecified, Sp, Em). */
public final class m_2 {
    public static final n_2[] b = {new n_2(0L), new n_2(4294967296L), new n_2(8589934592L)};

    private m_2() {
    }
}
