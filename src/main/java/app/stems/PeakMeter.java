/*
 * Builds a ring of up to 200 peak values for a level display. Each value is the largest absolute
 * sample across all channels over windowFrames frames, divided by 32768, so it lies from 0 to 1; a
 * sample of -32768 gives exactly 1.0. For example, with windowFrames at 480 and a 48 kHz stream,
 * 100 values are stored per second and the ring covers 2 seconds.
 */
package app.stems;

public final class PeakMeter {
    public final int windowFrames;
    public final float[] window = new float[200];
    public int count;
    public int index;
    public int frameCounter;
    public float peak;

    public PeakMeter(int window) { this.windowFrames = window; }

    /**
     * The input is interleaved, so it must hold at least frames times channels samples.
     */
    public final void processSamples(short[] input, int frames, int channels) {
        c4.i_2.e(input, "inter");
        for (int f = 0; f < frames; f++) {
            for (int ch = 0; ch < channels; ch++) {
                float v = Math.abs((float) input[ch + f * channels]) / 32768f;
                if (v > this.peak) this.peak = v;
            }
            // The peak and the frame counter carry over between calls, so a window may span
            // several buffers.
            if (++this.frameCounter == this.windowFrames) {
                this.window[this.index] = this.peak;
                // index points at the next slot to overwrite, while count stops growing at 200
                // once the ring is full.
                this.index = (this.index + 1) % 200;
                int i = this.count;
                if (i < 200) this.count = i + 1;
                this.peak = 0f;
                this.frameCounter = 0;
            }
        }
    }
}
