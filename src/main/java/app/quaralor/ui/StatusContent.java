/*
 * Composable body that draws a BlinkIndicator for a captured online flag in a fixed color,
 * skipping the work when the composer allows it.
 */
package app.quaralor.ui;

import androidx.compose.runtime.Composer;
import app.ui.compose.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;

public final class StatusContent implements Function2 {
    public final boolean online;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // Skips when the caller's flags mark the input unchanged and the composer is skipping, so
        // the earlier output is kept.
        if ((((Number)p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextComposables.BlinkIndicator(this.online, ColorKt.Color(4286567562L), false, 0.0f, $composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public StatusContent(boolean online) {
        this.online = online;
    }
}
