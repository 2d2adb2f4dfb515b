package q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

/** Renamed library name: androidx.compose.foundation.interaction.MutableInteractionSourceImpl; holds a real MutableInteractionSource(). */
public final class i_2 {
    public final MutableInteractionSource real;

    public i_2() {
        this.real = InteractionSourceKt.MutableInteractionSource();
    }

    public static MutableInteractionSource real(Object source) {
        return source instanceof i_2 ? ((i_2) source).real : (MutableInteractionSource) source;
    }
}
