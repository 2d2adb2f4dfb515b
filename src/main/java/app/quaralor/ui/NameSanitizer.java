package app.quaralor.ui;

import java.util.regex.Pattern;
import androidx.compose.runtime.MutableState;

/**
 * One-argument callback (kind 0): replaces characters outside {@code [A-Za-z0-9 _-]} with
 * {@code _}, trims, keeps at most 24 characters and stores the result in the captured state. Kind 1,
 * a library job-cancel handler, is kept out of the build in NameSanitizerLibrary.java.
 */
public final class NameSanitizer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public NameSanitizer(MutableState snapshotState) {
        super();

        this.kind = 0;
        this.target = snapshotState;
    }

    @Override
    public final Object invoke(Object object0) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MutableState nameState = (MutableState) target;
                String string = (String) object0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "it");
                // Replacement runs before trimming. "  Kick#1! " becomes "  Kick_1_ " and then
                // "Kick_1_". Spaces inside the name are kept.
                Pattern pattern = Pattern.compile("[^A-Za-z0-9 _\\-]");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String sanitized = pattern.matcher(string).replaceAll("_");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
                // The name is trimmed first and then cut to 24 characters, so leading blanks never
                // use up the limit.
                nameState.setValue(kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim(sanitized).toString(), 24));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
