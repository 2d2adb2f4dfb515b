/*
 * Restart block for two composables that each take a single content lambda. Variant 0 calls
 * DeviceScreensKt.showContentBox with the content cast to Function3. Any other variant, as used by
 * Fonts.AppTheme, calls AppTheme again. The changed constructor argument is discarded.
 */
package app.quaralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenSectionLambda implements Function2 {

    public final int variant;

    public final ComposableLambda content;

    public ScreenSectionLambda(ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                // 7 sets the force bit and the next bit, so 7 & 3 = 3, and neither callee skips on
                // replay.
                int cf = RecomposeScopeImplKt.updateChangedFlags(7);
                DeviceScreensKt.showContentBox((kotlin.jvm.functions.Function3) this.content, composer, cf);
                break;
            }
            default: {
                int cf = RecomposeScopeImplKt.updateChangedFlags(7);
                Fonts.AppTheme(this.content, composer, cf);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
