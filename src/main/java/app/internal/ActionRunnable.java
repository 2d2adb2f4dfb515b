/*
 * Runs one of several small jobs, chosen by mode, with first and second cast to whatever that mode
 * expects. Mode 1 is a long-running capture loop. It makes blocking AudioRecord reads and feeds
 * the meters and the clock. While recording it writes chunks to the sink, and otherwise to a
 * pre-roll ring. It also publishes progress and levels. The other modes finalize or delete takes,
 * store a picked input, forward an action or count silent checks, and they report through
 * RecorderController.reduce. The capture loop reads and writes shared AudioCapture fields under
 * capture.lock.
 */
package app.internal;

import android.media.AudioRecord;
import android.os.Process;
import android.util.LongSparseArray;

import com.callavel.rytmmobile.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.stems.AudioCapture;
import app.stems.AudioInputInfo;
import app.stems.FinalizeFailed;
import app.stems.Finalized;
import app.stems.Interrupt;
import app.stems.PeakMeter;
import app.stems.PendingTake;
import app.stems.Pick;
import app.stems.Progress;
import app.stems.RecAction;
import app.stems.RecModel;
import app.stems.RecordSource;
import app.stems.RecorderController;
import app.stems.RecordingSession;
import app.stems.StopReason;
import app.stems.Take;
import app.stems.TakeDeleted;
import app.stems.TakeMeta;
import audio.FrameRing;
import app.internal.h0_2;
import app.internal.h_2;
import kotlin.jvm.internal.Ref;
import storage.TakeStore;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 6 are listed cases, and any other value takes the default
     * branch.
     */
    public final int mode;
    /**
     * Its type depends on mode: a MainActivity in mode 0, a PendingTake in mode 2 and a
     * RecorderController in modes 1 and 3 to 6; a wrong type fails with ClassCastException only
     * when run casts it.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, mode, second, and nothing is checked here.
     */
    public ActionRunnable(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.first;
                    h0_2 dispatcher = (h0_2) this.second;
                    activity.d.a(new h_2(dispatcher, activity));
                    return;
                }
            case 1:
                {
                    // Capture loop: reads audio until the session stops or reading fails
                    RecorderController controller = (RecorderController) this.first;
                    RecordingSession session = (RecordingSession) this.second;
                    try {
                        // If raising to audio priority fails, the Throwable goes to a.a_2.E and
                        // capture carries on at the thread's existing priority.
                        Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                    } catch (Throwable t) {
                        a.a_2.E(t);
                    }
                    // Only its parity is used, to publish on every second successful pass.
                    int loops = 0;
                    while (session.running) {
                        AudioCapture capture = session.capture;
                        // Taken before the blocking read and handed to clock.advance together with
                        // that read's frame count.
                        long nanoTime = System.nanoTime();
                        RecordSource source = capture.source;
                        short[] buffer = capture.buffer;
                        int chunkFrames = capture.chunkFrames;
                        AudioRecord record = source.record;
                        int channelCount = source.channelCount;
                        // Requests chunkFrames times channelCount interleaved shorts, so 480
                        // stereo frames request 960 shorts; the result is a sample count or a
                        // negative error code.
                        int read = record.read(buffer, 0, chunkFrames * channelCount, AudioRecord.READ_BLOCKING);
                        // Samples to frames
                        if (read > 0) {
                            // Only positive counts are divided, so a negative error code stays
                            // negative and reaches the error path below; 960 stereo samples become
                            // 480 frames.
                            read /= channelCount;
                        }
                        if (read >= 0) {
                            if (read == 0) {
                                // Counts consecutive empty reads, and any read with data resets
                                // the count.
                                capture.emptyReads++;
                                read = 0;
                            } else {
                                capture.emptyReads = 0;
                                // The limit check below uses the same lock, so it sees
                                // framesWritten and recording as they stood after a whole chunk
                                // was handled.
                                synchronized (capture.lock) {
                                    capture.levelMeter.feed(capture.buffer, read);
                                    capture.analyzer.feed(capture.buffer, read, capture.channels);
                                    capture.clock.advance(nanoTime, read);
                                    if (capture.recording) {
                                        // Clamps the write to the room left before maxFrames: with
                                        // maxFrames 48000, framesWritten 47800 and 480 frames
                                        // read, only 200 frames go out.
                                        int frames = (int) Math.min(read, capture.maxFrames - capture.framesWritten);
                                        if (frames > 0) {
                                            // The sink gets a fresh array holding only the kept
                                            // frames, which the next read into buffer does not
                                            // overwrite.
                                            short[] chunk = Arrays.copyOf(capture.buffer, capture.channels * frames);
                                            // A false answer counts as a dropped chunk, yet
                                            // framesWritten still advances, so the length limit
                                            // counts frames read rather than frames accepted.
                                            if (!((Boolean) capture.chunkSink.d(chunk, frames))) {
                                                capture.droppedChunks++;
                                            }
                                            capture.framesWritten += (long) frames;
                                        }
                                    } else {
                                        // Not recording yet: keep the latest frames in the pre-roll ring
                                        FrameRing ring = capture.preroll;
                                        short[] interleaved = capture.buffer;
                                        int capacity = ring.capacity;
                                        if (capacity != 0 && read > 0) {
                                            // A read longer than the ring copies only its last
                                            // capacity frames: capacity 100 and 480 frames read
                                            // give start 380.
                                            int start = Math.max(0, read - capacity);
                                            for (int frame = start; frame < read; frame++) {
                                                int channels = ring.channels;
                                                // Each frame moves channels shorts into slot
                                                // writeIndex, which wraps to 0 at capacity and so
                                                // overwrites the oldest frames.
                                                System.arraycopy(interleaved, frame * channels, (short[]) ring.data, ring.writeIndex * channels, channels);
                                                if (++ring.writeIndex == capacity) {
                                                    ring.writeIndex = 0;
                                                }
                                            }
                                            ring.size = Math.min(capacity, read - start + ring.size);
                                        }
                                    }
                                }
                            }
                        }
                        // Continues only after a non-negative read with at most 50 empty reads in
                        // a row; the 51st consecutive empty read falls through to the error path.
                        if (read >= 0 && session.capture.emptyReads <= 50) {
                            AudioCapture current = session.capture;
                            boolean limitReached;
                            synchronized (current.lock) {
                                if (current.recording && current.framesWritten >= current.maxFrames) {
                                    int handled = current.handledSerial;
                                    int serial = current.limitSerial;
                                    // Reports the limit once per limitSerial value: once
                                    // handledSerial catches up, later passes stay quiet until
                                    // limitSerial changes.
                                    if (handled != serial) {
                                        current.handledSerial = serial;
                                        limitReached = true;
                                    } else {
                                        limitReached = false;
                                    }
                                } else {
                                    limitReached = false;
                                }
                            }
                            if (limitReached) {
                                controller.dispatch(new Interrupt(StopReason.MAX_LENGTH));
                            }
                            loops++;
                            // Publish progress and levels every second read
                            if (loops % 2 == 0) {
                                o4.a0_2 progressFlow = controller.progressFlow;
                                Progress progress = session.progressTracker.snapshot(session.capture.framesWritten);
                                progressFlow.j(null, progress);
                                o4.a0_2 levelsFlow = controller.levelsFlow;
                                PeakMeter peaks = session.peaks;
                                int count = peaks.count;
                                float[] levels = new float[count];
                                for (int index = 0; index < count; index++) {
                                    // Treats history as a 200-slot ring and copies the last count
                                    // entries oldest first: head 5 and count 10 give slots 195 to
                                    // 199, then 0 to 4. Adding 200 keeps the index non-negative.
                                    levels[index] = peaks.history[(peaks.head - peaks.count + index + 200) % 200];
                                }
                                levelsFlow.j(null, levels);
                            }
                            continue;
                        }
                        // If running was cleared while the read was blocked, the loop ends without
                        // reporting READ_ERROR.
                        if (session.running) {
                            controller.dispatch(new Interrupt(StopReason.READ_ERROR));
                        }
                        break;
                    }
                    return;
                }
            case 2:
                {
                    PendingTake pending = (PendingTake) this.first;
                    RecorderController controller = (RecorderController) this.second;
                    TakeMeta meta = pending.meta;
                    // Without metadata, the take store is not called.
                    if (meta == null) {
                        controller.reduce(new FinalizeFailed("no take details"));
                    } else {
                        try {
                            controller.reduce(new Finalized(controller.takeStore.finalizeTake(pending.id, meta)));
                        } catch (Exception ex) {
                            String message;
                            // Falls back to the simple class name when the exception has no
                            // message, so a bare IllegalStateException reports
                            // "IllegalStateException".
                            controller.reduce(new FinalizeFailed((message = ex.getMessage()) == null ? ex.getClass().getSimpleName() : message));
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Remembers the picked input if it is one of the listed inputs
                    RecorderController controller = (RecorderController) this.first;
                    String key = (String) this.second;
                    RecModel model = (RecModel) controller.state.getValue();
                    // The preference is written only outside recording, and only for a key that
                    // equals some listed input's key().
                    if (!model.isRecording()) {
                        List inputs = model.inputs;
                        if (!inputs.isEmpty()) {
                            for (Object item : inputs) {
                                if (Objects.equals(((AudioInputInfo) item).key(), key)) {
                                    controller.prefs.edit().putString("recInput", key).apply();
                                    break;
                                }
                            }
                        }
                    }
                    // Runs in every case, so an unlisted key, or a pick made during recording,
                    // still reaches the model but is not saved.
                    controller.reduce(new Pick(key));
                    return;
                }
            case 4:
                {
                    RecorderController controller = (RecorderController) this.first;
                    Take take = (Take) this.second;
                    String id = take.id;
                    try {
                        TakeStore store = controller.takeStore;
                        // Deletes the audio file before the sidecar; if the first delete throws,
                        // the sidecar stays and the Throwable goes to a.a_2.E.
                        take.file.delete();
                        store.sidecarFile(id).delete();
                    } catch (Throwable t) {
                        a.a_2.E(t);
                    }
                    // Reported even when a delete threw, then reloadTakes runs.
                    controller.reduce(new TakeDeleted(id));
                    controller.reloadTakes();
                    return;
                }
            case 5:
                ((RecorderController) this.first).reduce((RecAction) this.second);
                return;
            case 6:
                {
                    // Stops the take after eight silent checks in a row
                    RecorderController controller = (RecorderController) this.first;
                    // The count lives in the IntRef, so it carries over between runs that hold the
                    // same object, and a non-silent state resets it.
                    Ref.IntRef silentChecks = (Ref.IntRef) this.second;
                    if (((RecModel) controller.state.getValue()).silent) {
                        silentChecks.element++;
                    } else {
                        silentChecks.element = 0;
                    }
                    if (silentChecks.element >= 8) {
                        // Resets before interrupting, so eight more silent checks are needed to
                        // fire again; seven silent checks followed by one loud one restart the
                        // count at 0.
                        silentChecks.element = 0;
                        controller.reduce(new Interrupt(StopReason.SILENCED));
                    }
                    return;
                }
            // Any mode outside 0 to 6 needs an s0.c_2 as first and a LongSparseArray as second.
            default:
                s0.a_2.a((s0.c_2) this.first, (LongSparseArray) this.second);
                return;
        }
    }
}
