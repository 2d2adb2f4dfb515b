/*
 * Value pairing a sample rate with a channel count; two Rungs are equal only when both fields
 * match.
 */
package app.stems;

public final class Rung {
    public final int rate;
    public final int channels;

    public Rung(int rate, int channels) {
        this.rate = rate;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Rung)) {
            return false;
        }
        Rung rung = (Rung) object;
        if (this.rate != rung.rate) {
            return false;
        }
        if (this.channels != rung.channels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 × rate + channels. For
        // example, Rung(48000, 2) gives 1488002.
        return Integer.hashCode(this.channels) + Integer.hashCode(this.rate) * 31;
    }

    @Override
    public final String toString() {
        return "Rung(rate=" + this.rate + ", channels=" + this.channels + ")";
    }
}
