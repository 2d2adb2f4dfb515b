/*
 * Composable body that redraws a waveform from captured audio data, a width, a height and an inner
 * content callback, passing them with the composer to DeviceScreensKt.showWaveform.
 */
package app.quaralor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.quaralor.AudioData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final AudioData audio;

    public final float width;

    public final float height;

    public final Function2 content;

    public SizedContent(AudioData audio, float width, float height, Function2 content, int changed) {
        this.audio = audio;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // Flags are rebuilt from 9 on every call; the changed argument given to the constructor is
        // not kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        // Draws the waveform again with the captured audio, size and content. p2 is not read.
        DeviceScreensKt.showWaveform(this.audio, this.width, this.height, this.content, $composer, changed);
        return Unit.INSTANCE;
    }
}
