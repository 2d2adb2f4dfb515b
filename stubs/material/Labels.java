package material;

/** Renamed library name: androidx.compose.material3.TextKt.Text with R8-pruned arguments; the same member as TextBlock. */
public final class Labels extends TextBlock {
    private Labels() {
    }
}
