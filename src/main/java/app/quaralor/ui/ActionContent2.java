/*
 * Deferred composable body that recomposes one of two screen pieces from two captured values when
 * called with a composer. Kind 0 reads them as a path string and its one-argument change callback
 * for DeviceScreensKt.showPathField; any other kind reads them as a controller and a release
 * record for showRelease.
 */
package app.quaralor.ui;

import app.recomposer.Composer;
import app.recomposer.ComposerUtils;
import app.quaralor.ReleaseInfo;
import app.quaralor.RytmController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContent2 implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is read; the second argument is ignored in both branches.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer)p1;
                DeviceScreensKt.showPathField((String)this.first, (Function1)this.second, $composer, ComposerUtils.updateChangedFlags(1));
                break;
            }
            default: {
                Composer $composer = (Composer)p1;
                DeviceScreensKt.showRelease((RytmController)this.first, (ReleaseInfo)this.second, $composer, ComposerUtils.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }

    public ActionContent2(int index, int n, Object first, Object second) {
        this.kind = n;
        this.first = first;
        this.second = second;
    }
}
