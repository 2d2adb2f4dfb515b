/*
 * RecordResult carrying one on or off flag; equality and hash depend only on that flag.
 */
package app.stems;

public final class Silenced implements RecordResult {
    public final boolean on;

    public Silenced(boolean on) { this.on = on; }

    public final boolean isOn() { return this.on; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Silenced)) return false;
        Silenced that = (Silenced) other;
        return this.on == that.on;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        return "Silenced(on=" + this.on + ")";
    }
}
