/*
 * Provides two fixed composable bodies, chosen by kind and exposed as shared singletons. Kind 0
 * draws a blinking indicator in a fixed colour, and any other kind shows a one-line hint about
 * samples already in RAM. Both skip when the caller reports unchanged inputs and the composer
 * allows skipping.
 */
package app.quaralor.ui;

import kotlin.jvm.functions.Function2;
import app.ui.compose.TextComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;
import compose.TextBridge;

public final class HintTextContent implements Function2 {
    /**
     * These two instances are the ones ComposableSingletons wraps, so they carry no per-call state
     * beyond kind.
     */
    public static final HintTextContent indicatorContent = new HintTextContent(0);
    public static final HintTextContent hintContent = new HintTextContent(1);
    public final int kind;

    public HintTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.BlinkIndicator(true, ColorKt.Color(4286567562L), false, 0.0f, composer, 54, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextBridge.Text("It goes from the Rytm's +Drive. Samples already loaded into RAM stay.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.accentBoldStyle, composer2, 6, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
