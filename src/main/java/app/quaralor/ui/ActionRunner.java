package app.quaralor.ui;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import app.quaralor.ArchiveEntry;
import app.quaralor.RytmController;
import androidx.compose.runtime.MutableState;

/**
 * Zero-argument click actions:
 * <ul>
 *   <li>kind=0 — copies the captured text to the clipboard.</li>
 *   <li>kind=1 — opens the captured entry when it is a directory.</li>
 *   <li>other — stores the captured entry into the captured state.</li>
 * </ul>
 */
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionRunner(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) this.target;
                String text = (String) this.data;
                // Case 0 casts target to AndroidClipboardManager to write it. Any other clipboard type
                // throws a ClassCastException.
                AnnotatedString annotatedText = new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((AndroidClipboardManager) clipboard).setText(annotatedText);
                break;
            }
            case 1: {
                ArchiveEntry entry = (ArchiveEntry) this.target;
                RytmController controller = (RytmController) this.data;
                // Entries that are not directories are ignored.
                if (entry.isDir) {
                    String path = controller.getPath();
                    String name = entry.name;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "d");
                    // A slash is inserted only when the path lacks one, so "/sd" + "kits" gives
                    // "/sd/kits" and "/" + "kits" gives "/kits".
                    controller.readFile(path.endsWith("/") ? path.concat(name) : path + "/" + name);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ArchiveEntry entry = (ArchiveEntry) this.target;
                ((MutableState) this.data).setValue(entry);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
