/*
 * Value type for an audio stream's sample rate, channel count and data length in bytes. Two infos
 * are equal only when all three fields match, and the hash mixes all three.
 */
package app.stems;

public final class FormatInfo {
    public final int rate;
    public final int channels;
    /**
     * This is a long, so data lengths beyond the int range can be held.
     */
    public final long dataBytes;

    public FormatInfo(int rate, int channels, long dataBytes) {
        this.rate = rate;
        this.channels = channels;
        this.dataBytes = dataBytes;
    }

    /**
     * The fields are compared in the order rate, channels, dataBytes, and the first mismatch
     * returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormatInfo)) return false;
        FormatInfo other = (FormatInfo) o;
        if (this.rate != other.rate) return false;
        if (this.channels != other.channels) return false;
        return this.dataBytes == other.dataBytes;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.rate);
        h = m.i_2.b(this.channels, h * 31, 31);
        return Long.hashCode(this.dataBytes) + h;
    }

    @Override
    public final String toString() {
        return "Info(rate=" + this.rate + ", channels=" + this.channels + ", dataBytes=" + this.dataBytes + ")";
    }
}
