/*
 * Restart block that calls DeviceScreensKt.showDeviceCard again with the stored controller and
 * flag. Both switch branches make the same call, so variant does not change the result. The
 * constructor's changed argument is not stored.
 */
package app.quaralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.quaralor.RytmController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenActionLambda implements Function2 {

    public final int variant;

    public final RytmController controller;

    public final boolean flag;

    public ScreenActionLambda(RytmController controller, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                // updateChangedFlags(1) passes only the force bit, so the card recomposes fully
                // instead of skipping.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreensKt.showDeviceCard(this.controller, this.flag, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreensKt.showDeviceCard(this.controller, this.flag, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
