/*
 * Handles one finished take as a coroutine body, chosen by mode. Mode 0 saves the take's file to
 * the music collection, schedules a RecorderTask with the new URI, and reports the saved display
 * name. Any other mode, when memory allows, reads the selected channels, resamples to 48 kHz,
 * computes trim bounds if silence trimming is on, and publishes the result on the view model;
 * otherwise it throws with the take's length.
 */
package app.stems;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.tasks.RecorderTask;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Coroutine body for a take. Mode 0 saves the take to the music folder and
 * reports its name; any other mode loads it, resamples it to 48 kHz, optionally
 * trims silence and makes it the current sample, or fails when the take is too
 * long to hold in memory.
 */
public final class TakeProcessor extends SuspendLambda implements Function2 {
    public final int mode;
    public final RytmStemController viewModel;
    public final Take take;

    public TakeProcessor(RytmStemController viewModel, Take take, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.take = take;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance through create and runs it immediately with Unit.
        return ((TakeProcessor) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TakeProcessor(viewModel, take, completion, mode);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        RytmStemController viewModel = this.viewModel;
        Take take = this.take;

        if (mode == 0) {
            Context context = viewModel.context;
            // Saved as the take id plus .wav, so take_01 becomes take_01.wav.
            Uri uri = RecordingUtils.saveToMusic(context, take.file, "Recordings", take.takeId.concat(".wav"), "audio/wav");
            RecorderController controller = viewModel.syncManager;
            String uriString = uri.toString();
            // Scheduled before the display name lookup, so it does not wait on the query.
            controller.scheduler.execute(new RecorderTask(controller, take, uriString, 1));
            String displayName = null;
            // try-with-resources closes the cursor; a null cursor or an empty result leaves
            // displayName null.
            try (Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{"_display_name"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(0);
                }
            }
            // Falls back to the URI's last path segment, then to "audio" if that is null too.
            if (displayName == null) {
                displayName = uri.getLastPathSegment();
                if (displayName == null) {
                    displayName = "audio";
                }
            }
            viewModel.setStatus("Saved " + displayName + " to Music/Rytm Mobile/Recordings");
            return Unit.INSTANCE;
        }

        // Takes that fail this check skip to the length message and exception at the end.
        boolean fitsInMemory = RytmStemController.hasMemoryFor(viewModel, take);
        String takeId = take.takeId;
        if (fitsInMemory) {
            // The sample stays null until reading, resampling and trimming are done.
            viewModel.sample.setValue(null);
            File file = take.file;
            ChannelSelection selection = (ChannelSelection) viewModel.channelSelection.getValue();
            // Without a stored channel selection, a default is built from the take's channel
            // count.
            if (selection == null) {
                selection = MidiSampleEngine.defaultSelection(take.channels);
            }
            AudioClip clip = RecordingUtils.readClip(file, selection);
            viewModel.setStatus("Resampling " + clip.sampleRate + " Hz \u2192 48 kHz\u2026");
            AudioClip resampled = MidiSampleEngine.resampleTo48k(clip);
            Pair<Float, Float> trim;
            if ((Boolean) viewModel.trimSilence.getValue()) {
                float[] samples = resampled.samples;
                int rate = resampled.sampleRate;
                if (samples.length != 0) {
                    // -50 dBFS gate
                    float threshold = (float) Math.pow(10.0, -50.0 / 20.0);
                    int first = -1;
                    for (int n = 0; n < samples.length; n++) {
                        if (Math.abs(samples[n]) >= threshold) {
                            first = n;
                            break;
                        }
                    }
                    if (first < 0) {
                        trim = new Pair<>(0.0F, 1.0F);
                    } else {
                        int last = -1;
                        for (int n = samples.length - 1; n >= 0; n--) {
                            if (Math.abs(samples[n]) >= threshold) {
                                last = n;
                                break;
                            }
                        }
                        // 10 ms of padding on each side
                        int pad = 10 * rate / 1000;
                        float length = samples.length;
                        float start = Math.max(0, first - pad) / length;
                        float end = Math.min(samples.length, last + 1 + pad) / length;
                        // Ranges under 0.2% of the clip, under 192 of 96000 samples, keep the full
                        // clip.
                        if (end - start < 0.002F) {
                            trim = new Pair<>(0.0F, 1.0F);
                        } else {
                            trim = new Pair<>(start, end);
                        }
                    }
                } else {
                    trim = new Pair<>(0.0F, 1.0F);
                }
            } else {
                trim = new Pair<>(0.0F, 1.0F);
            }
            float trimStart = trim.getFirst();
            float trimEnd = trim.getSecond();
            viewModel.sample.setValue(resampled);

            // Characters other than letters, digits, space, underscore and hyphen become
            // underscores, then the name is trimmed and cut to 24 characters: take#1.wav becomes
            // take_1_wav.
            Pattern unsafeChars = Pattern.compile("[^A-Za-z0-9 _\\-]");
            String safeId = unsafeChars.matcher(takeId).replaceAll("_");
            String sampleNameFromTakeId = StringsKt.take(StringsKt.trim(safeId).toString(), 24);
            viewModel.sampleName.setValue(sampleNameFromTakeId);
            // polished receives the trim start fraction and returnStart the trim end, both between
            // 0 and 1.
            viewModel.polished.setFloatValue(trimStart);
            viewModel.returnStart.setFloatValue(trimEnd);
            viewModel.setStep(1);
            // SampleLoaded is posted only after sample, name, trim bounds and step are all set.
            viewModel.syncManager.post(SampleLoaded.INSTANCE);
            double sec = resampled.duration();
            viewModel.setStatus("Loaded " + takeId + " " + String.format("%.1f", Arrays.copyOf(new Object[]{new Double(sec)}, 1)) + " s");
            return Unit.INSTANCE;
        }

        // Length is floored to tenths: 5432100 frames at 48000 Hz is 113.168 s, so tenths is 1131
        // and the text reads 1:53.1.
        long tenths = (long) Math.floor(Math.max(0.0, (double) take.frames / take.sampleRate) * 10);
        long seconds = tenths / 10;
        String message = takeId + " (" + String.format(Locale.ROOT, "%d:%02d.%d", seconds / 60, seconds % 60, tenths % 10)
                + ") is too long to chop on this phone. Split it, or record a shorter take.";
        // sneakyThrow raises the checked Exception without a throws clause; the outer throw is
        // never reached.
        throw sneakyThrow(new Exception(message));
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
