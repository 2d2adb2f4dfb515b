/*
 * Stops and releases the shared playback AudioTrack held in RytmAudioHelper and then sets that
 * field to null.
 */
package app.quaralor.ui;

import android.media.AudioTrack;
import app.ui.compose.TextComposables;
import app.quaralor.RytmAudioHelper;

/**
 * Stops and releases the shared playback {@link AudioTrack}, then clears it.
 */
public final class StopPlayback implements kotlin.jvm.functions.Function0 {
    public StopPlayback() {
        super();
    }

    @Override
    public final Object invoke() {
        AudioTrack audioTrack = RytmAudioHelper.playbackTrack;
        // A null track is skipped. Any Throwable from stop or release goes to
        // TextComposables.failure, and the field is still cleared afterwards.
        if (audioTrack != null) {
            try {
                audioTrack.stop();
                audioTrack.release();
            } catch (Throwable error) {
                TextComposables.failure(error);
            }
        }
        RytmAudioHelper.playbackTrack = null;
        return kotlin.Unit.INSTANCE;
    }
}
