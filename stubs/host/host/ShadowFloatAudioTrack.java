// Host stand-in (not the platform's audio output): Robolectric's AudioTrack shadow does not take float
// PCM, so a static float track never becomes playable. This shadow accepts the floats it is given,
// as the platform's sink would, counts them for the launcher, and leaves everything else to Robolectric's shadow.
package host;

import android.media.AudioTrack;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class ShadowFloatAudioTrack extends ShadowAudioTrack {
    /** Floats written to this track so far (what the app handed to the audio output). */
    public int floatsWritten;

    @Implementation
    protected int native_write_float(float[] audioData, int offsetInFloats, int sizeInFloats, int format, boolean isBlocking) {
        floatsWritten += sizeInFloats;
        return sizeInFloats;
    }
}
