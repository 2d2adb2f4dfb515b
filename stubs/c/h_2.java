package c;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** Renamed library name: androidx.activity.compose.ManagedActivityResultLauncher (a0 = launch(input)); holds the real launcher. */
public class h_2 {
    public final ManagedActivityResultLauncher real;

    public h_2(ManagedActivityResultLauncher real) {
        this.real = real;
    }

    public final void a0(Object input) {
        real.launch(input);
    }
}
