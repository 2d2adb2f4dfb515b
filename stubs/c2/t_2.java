package c2;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** Renamed library name: androidx.compose.ui.text.input.PasswordVisualTransformation() (default mask character). */
public final class t_2 extends j0_2 {
    public t_2() {
        super(new PasswordVisualTransformation('\u2022'));
    }
}
