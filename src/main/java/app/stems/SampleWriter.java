/*
 * Callback that counts one captured chunk into a RecordingSession. d takes the samples and their
 * frame count, caps the count at maxFrames, passes the kept frames to the session's silence gate,
 * and adds them to framesRecorded and lastChunk. A chunk that the gate answers false for also
 * increments droppedChunks.
 */
package app.stems;

import java.util.Arrays;

public final class SampleWriter implements b4.e_2 {
    public final long maxFrames;
    public final RecordingSession session;

    public SampleWriter(long maxFrames, RecordingSession session) {
        this.maxFrames = maxFrames;
        this.session = session;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        long maxFrames = this.maxFrames;
        RecordingSession session = this.session;
        short[] data = (short[]) obj;
        int chunkFrames = ((Integer) obj2).intValue();
        c4.Intrinsics.e(data, "data");
        int nFrames = (int) Math.min(chunkFrames, maxFrames);
        // A maxFrames of 0 or less records nothing and leaves every counter unchanged.
        if (nFrames > 0) {
            if (nFrames != chunkFrames) {
                // Keep only the last nFrames frames of the chunk
                int channelCount = session.channelCount;
                int end = chunkFrames * channelCount;
                a.a_2.D(end, data.length);
                // For example, with 960 stereo frames and maxFrames 200, this copies indices 1520
                // up to 1920, which is 400 shorts.
                data = Arrays.copyOfRange(data, (chunkFrames - nFrames) * channelCount, end);
                c4.Intrinsics.d(data, "copyOfRange(...)");
            }
            if (!((Boolean) session.silenceGate.d(data, nFrames)).booleanValue()) {
                session.droppedChunks++;
            }
            session.framesRecorded += (long) nFrames;
            session.lastChunk = nFrames;
        }
        return p3.Unit.a;
    }
}
