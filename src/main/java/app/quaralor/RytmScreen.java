package app.quaralor;

import app.quaralor.ui.DeviceScreensKt;
import app.quaralor.ui.Fonts;
import androidx.compose.runtime.Composer;
import com.callavel.rytmmobile.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Root content of MainActivity: kind 0 draws the screen for the activity's controller, any other
 * kind wraps kind 0 in the app theme.
 */
public final class RytmScreen implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public RytmScreen(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            DeviceScreensKt.showTaskStatus(this.activity.getController(), composer, 0);
        } else {
            Fonts.AppTheme(ComposableLambdaKt.rememberComposableLambda(808838110, true, new RytmScreen(this.activity, 0), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
