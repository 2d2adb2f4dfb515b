/*
 * Tests the audio path of RytmController and RytmAudioHelper under Robolectric: decoding a shared
 * WAV through MainActivity, trimming with optional normalize and fades, resampling to 48 kHz,
 * dithered 16-bit conversion and single-track playback. setUp gives each test a new controller.
 * Tests that start background work call Jobs.await, which runs the main looper until the job ends,
 * before they read controller state.
 */
package app.quaralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import com.callavel.rytmmobile.MainActivity;
import host.MediaStandIn;
import host.Wav;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest {
    private RytmController controller;

    @Before
    public void setUp() {
        controller = new RytmController(RuntimeEnvironment.getApplication());
    }

    /** A 1 s, 44.1 kHz stereo WAV: a 441 Hz sine at half scale on both channels. */
    private Uri sineWav(String name) throws Exception {
        // Interleaved stereo: 44100 frames times 2 channels, with left at index 2i and right at
        // 2i+1.
        short[] pcm = new short[44100 * 2];
        for (int i = 0; i < 44100; i++) {
            // 16384 is half of 32768, so the decoded floats should peak near 0.5.
            short v = (short) Math.round(16384 * Math.sin(2 * Math.PI * 441 * i / 44100.0));
            pcm[2 * i] = v;
            pcm[2 * i + 1] = v;
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        new Wav(44100, 2, pcm).write(file);
        return Uri.fromFile(file);
    }

    @Test
    public void sharedFileIsDecodedResampledAndNamed() throws Exception {
        Uri uri = sineWav("My Song (v2).wav");
        // Clearing the static instance makes MainActivity build its own controller, which the test
        // then takes from the activity.
        RytmController.instance = null;
        ShadowChoreographer.setPaused(true);
        // ACTION_SEND with EXTRA_STREAM hands the WAV over as a shared file. setup() runs the
        // activity through its lifecycle, and that starts the decode job.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)).setup().get().getController();
        Jobs.await(controller);
        // 44100 frames at 44.1 kHz give "1.0 s".
        assertEquals("Loaded 1.0 s", controller.statusText.getValue());
        AudioData clip = controller.sample.getValue();
        assertEquals(48000, clip.sampleRate);
        // Resampling keeps the duration: 44100 × 48000 / 44100 = 48000. The length equals the
        // frame count, so the two identical channels come out as one.
        assertEquals(48000, clip.samples.length);
        // Checks every 997th sample, away from both ends, against the same 441 Hz sine at the new
        // rate, within 0.01.
        for (int i = 1000; i < 47000; i += 997) {
            assertEquals(0.5 * Math.sin(2 * Math.PI * 441 * i / 48000.0), clip.samples[i], 0.01);
        }
        // "My Song (v2).wav" becomes "My Song _v2_": the extension is dropped, each parenthesis
        // becomes an underscore, and the space is kept.
        assertEquals("My Song _v2_", controller.sampleName.getValue());
        assertEquals(1, controller.selectedIndex.getIntValue());
    }

    @Test
    public void fileWithoutAudioSaysSo() {
        Uri uri = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.mp4"));
        // Registers the URI as media with no audio track. The file itself is never created here.
        MediaStandIn.registerNoAudio(RuntimeEnvironment.getApplication(), uri);
        controller.runBusy("Decoding\u2026", new RytmTask(controller, uri, null, 2));
        Jobs.await(controller);
        assertEquals("Error: No sound in this file. For screen recordings, turn on media sound in the screen recorder settings.",
                controller.statusText.getValue());
        assertNull(controller.sample.getValue());
    }

    @Test
    public void chopTrimsNormalizesAndFades() {
        // 48000 samples of a constant 0.25, one second at 48 kHz.
        float[] samples = new float[48000];
        for (int i = 0; i < samples.length; i++) samples[i] = 0.25f;
        controller.sample.setValue(new AudioData(samples, 48000));
        // Range 0.25 to 0.75 of 48000 covers samples 12000 to 36000, so 24000 samples.
        controller.rangeStart.setFloatValue(0.25f);
        controller.rangeEnd.setFloatValue(0.75f);
        controller.normalizeOn.setValue(false);
        controller.fadesOn.setValue(false);
        AudioData plain = controller.trimmedSample();
        assertEquals(24000, plain.samples.length);
        assertEquals(0.25f, plain.samples[0], 0f);

        controller.normalizeOn.setValue(true);
        AudioData normalized = controller.trimmedSample();
        // A constant 0.25 is scaled so its peak becomes 10^(-0.3/20) = 10^-0.015 ≈ 0.966, that is
        // −0.3 dBFS.
        assertEquals(Math.pow(10, -0.015), normalized.samples[12000], 1e-5);

        controller.fadesOn.setValue(true);
        AudioData faded = controller.trimmedSample();
        // 96 samples (2 ms at 48 kHz) fade in and out linearly.
        assertEquals(0f, faded.samples[0], 0f);
        // Index 48 sits halfway through the 96-sample ramp, so its gain is 0.5.
        assertEquals(normalized.samples[48] * 0.5f, faded.samples[48], 1e-6);
        // The middle lies outside both fades and is unchanged.
        assertEquals(normalized.samples[12000], faded.samples[12000], 0f);
        assertEquals(0f, faded.samples[23999], 0f);
    }

    @Test
    public void trimClampsAndNeverRunsBackwards() {
        AudioData clip = new AudioData(new float[480], 48000);
        // Bounds outside the clip clamp to its ends, so all 480 samples come back.
        assertEquals(480, RytmAudioHelper.trimAudio(clip, -1.0, 5.0, false, false).samples.length);
        // An end before the start gives an empty clip rather than a negative length.
        assertEquals(0, RytmAudioHelper.trimAudio(clip, 0.008, 0.002, false, false).samples.length);
        // A silent clip is left as it is by normalize.
        assertEquals(0f, RytmAudioHelper.trimAudio(clip, 0, 1, true, true).samples[200], 0f);
    }

    @Test
    public void resampleKeepsLevelAndLength() {
        float[] dc = new float[22050];
        java.util.Arrays.fill(dc, 0.5f);
        // 22050 samples at 22050 Hz are one second, so the result must be 48000 samples with the
        // 0.5 level kept.
        AudioData up = RytmAudioHelper.resampleTo48k(new AudioData(dc, 22050));
        assertEquals(48000, up.samples.length);
        assertEquals(0.5f, up.samples[24000], 0.005f);
        AudioData same = new AudioData(dc, 48000);
        // Input already at 48 kHz comes back as the same object.
        assertSame(same, RytmAudioHelper.resampleTo48k(same));
    }

    @Test
    public void pcm16DithersFromAFixedSeedAndClamps() {
        AudioData clip = new AudioData(new float[] {0f, 0.5f, 2f, -2f}, 48000);
        short[] once = RytmAudioHelper.toPcm16(clip);
        // Two conversions of the same clip give identical shorts, because the dither comes from a
        // fixed seed.
        assertEquals(java.util.Arrays.toString(once), java.util.Arrays.toString(RytmAudioHelper.toPcm16(clip)));
        // Zero may land on ±1 after dither.
        assertTrue(Math.abs(once[0]) <= 1);
        // 0.5 × 32768 = 16384, allowed to be off by one step of dither.
        assertEquals(16384, once[1], 1);
        // Values past ±1 clamp to the 16-bit limits.
        assertEquals(32767, once[2]);
        assertEquals(-32768, once[3]);
    }

    @Test
    public void playStartsOneTrackAndStopReleasesIt() {
        controller.sample.setValue(new AudioData(new float[4800], 48000));
        RytmAudioHelper.playAudio(controller.trimmedSample());
        // playbackTrack is static and holds the track that is playing now.
        AudioTrack first = RytmAudioHelper.playbackTrack;
        assertNotNull(first);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, first.getPlayState());
        RytmAudioHelper.playAudio(controller.trimmedSample());
        // A second play stops the earlier track before it starts the new one.
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, first.getPlayState());
        RytmAudioHelper.stopPlayback();
        assertNull(RytmAudioHelper.playbackTrack);
    }
}
