/*
 * Composable body that redraws a labeled text from its captured title, text and modifier by
 * passing them, with the composer, to DeviceScreensKt.showLabeledText.
 */
package app.quaralor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LabeledTextContent implements Function2 {
    public final String title;

    public final String text;

    public final Modifier modifier;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // The flags are always rebuilt from 7 here; the changed value given to the constructor is
        // not kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        DeviceScreensKt.showLabeledText(this.title, this.text, this.modifier, $composer, changed);
        return Unit.INSTANCE;
    }

    public LabeledTextContent(String title, String text, Modifier modifier, int changed) {
        this.title = title;
        this.text = text;
        this.modifier = modifier;
    }
}
