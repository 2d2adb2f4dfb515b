// Host stand-in (not a real media decoder): registers a WAV file's own 16-bit PCM as the one track of
// a data source with Robolectric's MediaExtractor shadow, and a pass-through MediaCodec decoder for it,
// so the app's decode loop (MediaExtractor + MediaCodec) reads the real samples. Needs the shadows
// of ShadowRytmMidiManager.ALL (ShadowPcmMediaCodec). Register inside each test: Robolectric clears
// tracks and decoders between tests.
package host;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaFormat;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Map;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public final class MediaStandIn {
    public static final String RAW = "audio/raw";
    // Input buffers hold a whole number of 16-bit frames for 1 to 8 channels (2 * lcm(1..8) = 1680),
    // because the extractor fills them to capacity and the app drops a partial frame per buffer.
    static final int IN_SIZE = 1680 * 10;
    // Set by configure, read by process: both run on the thread of the app's decode loop.
    private static final ThreadLocal<Boolean> toFloat = ThreadLocal.withInitial(() -> false);

    private MediaStandIn() {}

    /** For extractor.setDataSource(context, uri, null): the WAV's PCM as an "audio/raw" 16-bit track. */
    public static void register(Context ctx, Uri uri, File wav) throws IOException { register(ctx, uri, wav, RAW); }

    /**
     * Same with another audio mime (e.g. "audio/mp4a-latm"): the app then asks for float output and
     * the decoder hands float PCM.
     */
    public static void register(Context ctx, Uri uri, File wav, String mime) throws IOException {
        put(DataSource.toDataSource(ctx, uri, null), Wav.read(wav), mime);
    }

    /** For extractor.setDataSource(wav.getAbsolutePath()). */
    public static void registerPath(File wav) throws IOException { registerPath(wav, RAW); }

    public static void registerPath(File wav, String mime) throws IOException {
        put(DataSource.toDataSource(wav.getAbsolutePath()), Wav.read(wav), mime);
    }

    /** A file with only a video track ("No sound in this file"). */
    public static void registerNoAudio(Context ctx, Uri uri) { putVideo(DataSource.toDataSource(ctx, uri, null)); }

    public static void registerNoAudioPath(File file) { putVideo(DataSource.toDataSource(file.getAbsolutePath())); }

    private static void put(DataSource source, Wav wav, String mime) {
        ByteBuffer pcm = ByteBuffer.allocate(wav.pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        pcm.asShortBuffer().put(wav.pcm);
        MediaFormat f = MediaFormat.createAudioFormat(mime, wav.rate, wav.channels);
        if (RAW.equals(mime)) f.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
        int frames = wav.pcm.length / Math.max(1, wav.channels);
        f.setLong(MediaFormat.KEY_DURATION, frames * 1_000_000L / Math.max(1, wav.rate));
        f.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, IN_SIZE);
        forget(source);
        ShadowMediaExtractor.addTrack(source, f, pcm.array());
        addDecoder(mime);
    }

    private static void putVideo(DataSource source) {
        MediaFormat f = MediaFormat.createVideoFormat("video/avc", 320, 240);
        f.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        forget(source);
        ShadowMediaExtractor.addTrack(source, f, new byte[1024]);
    }

    // Registering a source again replaces its tracks instead of adding more.
    private static void forget(DataSource source) {
        Map<DataSource, ?> tracks = ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap");
        tracks.remove(source);
    }

    /** 16-bit little-endian PCM in; the same out, or float PCM when configured with pcm-encoding float. */
    private static void addDecoder(String mime) {
        ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(IN_SIZE, IN_SIZE * 2, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                toFloat.set(format.containsKey(MediaFormat.KEY_PCM_ENCODING)
                        && format.getInteger(MediaFormat.KEY_PCM_ENCODING) == AudioFormat.ENCODING_PCM_FLOAT);
            }

            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                out.order(ByteOrder.LITTLE_ENDIAN);
                if (!toFloat.get()) { out.put(in); return; }
                ShortBuffer s = in.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                while (s.hasRemaining()) out.putFloat(s.get() / 32768f);
            }
        }));
    }
}
