package actions;

import app.quaralor.ArchiveEntry;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas chosen by kind: 1 and 2 are the selectors that sort a +Drive listing (folders
 * first, then by name), 3 turns a SysEx byte into two hex digits for the log.
 */
public final class SelectorLambdas implements Function1 {
    public final int kind;

    public SelectorLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                return !((ArchiveEntry) value).isDir;
            case 2:
                return ((ArchiveEntry) value).name.toLowerCase(java.util.Locale.ROOT);
            case 3:
                return String.format("%02X", (Byte) value);
            default:
                return null;
        }
    }
}
