/*
 * Composable body for one captured index: each call hands the composer and changed flags rebuilt
 * from 1 to DeviceScreensKt.showIndex, ignoring its second argument.
 */
package app.quaralor.ui;

import app.recomposer.Composer;
import app.recomposer.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexContent implements Function2 {
    public final int index;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        int changed = ComposerUtils.updateChangedFlags(1);
        DeviceScreensKt.showIndex(this.index, $composer, changed);
        return Unit.INSTANCE;
    }

    public IndexContent(int index, int ignored) {
        this.index = index;
    }
}
