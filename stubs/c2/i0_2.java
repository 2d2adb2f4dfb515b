package c2;

import androidx.compose.ui.text.input.VisualTransformation;

/** Renamed library name: androidx.compose.ui.text.input.VisualTransformation.Companion holder (d = None). */
public final class i0_2 {
    public static final j0_2 d = new j0_2(VisualTransformation.Companion.getNone());

    private i0_2() {
    }
}
