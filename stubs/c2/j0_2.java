package c2;

import androidx.compose.ui.text.input.VisualTransformation;

/** Renamed library name: androidx.compose.ui.text.input.VisualTransformation; holds the real one. */
public class j0_2 {
    public final VisualTransformation real;

    public j0_2(VisualTransformation real) {
        this.real = real;
    }
}
