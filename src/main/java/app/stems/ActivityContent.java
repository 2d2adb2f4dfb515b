/*
 * Supplies the main activity's Compose content in two levels: slot 0 draws the main screen from
 * the activity's view model, and any other slot draws the theme with a new slot-0 instance as its
 * content.
 */
package app.stems;

import androidx.compose.runtime.Composer;
import app.compose.ComposableLambdas;
import app.recorder.ui.RytmScreensKt;
import app.recorder.ui.SupportFonts;
import com.callavel.rytmmobile.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of MainActivity: slot 0 draws the main screen, any other
 * slot wraps slot 0 in the theme.
 */
public final class ActivityContent implements Function2 {
    public final int slot;
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // Only 0 is matched; every other slot value takes the themed default branch.
        switch (slot) {
            case 0: {
                Composer compose = (Composer) value;
                int rev = ((Number) changed).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((rev & 3) == 2 && compose.getSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    RytmScreensKt.showMainScreen(activity.getViewModel(), compose, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composable = (Composer) value;
                int changed2 = ((Number) changed).intValue();
                // Same skip test as slot 0: when the low two bits of the changed flags are 2 and
                // the composer reports skipping, the group is skipped and applyTheme is not
                // called.
                if ((changed2 & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    SupportFonts.applyTheme(ComposableLambdas.rememberLambda(808838110, new ActivityContent(activity, 0), composable),
                            composable, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
