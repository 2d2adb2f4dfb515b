// Host stand-in (not a real decoder): Robolectric's MediaCodec shadow plus getOutputFormat(int), which
// the platform reads natively (Robolectric leaves it unimplemented, so it failed). Used with
// MediaStandIn, which registers the pass-through decoders.
package host;

import android.media.MediaCodec;
import android.media.MediaFormat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class ShadowPcmMediaCodec extends ShadowMediaCodec {
    /** Every output buffer carries the codec's current output format. */
    @Implementation
    protected MediaFormat getOutputFormat(int index) {
        return new MediaFormat(getOutputFormat());
    }
}
