package o1;

/** Renamed library name: androidx.compose.ui.platform.AndroidClipboardManager (a = setText). */
public final class h_2 extends e1_2 {
    public h_2(androidx.compose.ui.platform.ClipboardManager real) {
        super(real);
    }

    public void a(androidx.compose.ui.text.AnnotatedString text) {
        real.setText(text);
    }
}
