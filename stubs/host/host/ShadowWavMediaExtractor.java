// Host stand-in (not a real media decoder): when the app opens a file (a path or a file:// Uri) with
// MediaExtractor, a WAV file's own PCM is registered with the media stand-in first (MediaStandIn),
// so files that appear at run time, such as downloaded stems, decode like on a device.
package host;

import android.content.Context;
import android.media.MediaExtractor;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;

@Implements(MediaExtractor.class)
public class ShadowWavMediaExtractor extends ShadowMediaExtractor {
    @Override
    @Implementation
    protected void setDataSource(String path) {
        registerIfWav(null, null, new File(path));
        super.setDataSource(path);
    }

    @Override
    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        if ("file".equals(uri.getScheme())) registerIfWav(context, uri, new File(uri.getPath()));
        super.setDataSource(context, uri, headers);
    }

    // Anything that is not a readable 16-bit WAV stays unregistered: it then has no tracks.
    private static void registerIfWav(Context context, Uri uri, File file) {
        try {
            if (uri == null) MediaStandIn.registerPath(file);
            else MediaStandIn.register(context, uri, file);
        } catch (IOException e) {
            // not a WAV file
        }
    }
}
