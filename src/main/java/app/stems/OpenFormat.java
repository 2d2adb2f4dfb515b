/*
 * Describes an opened capture: the input mode, rate and channel count, the device the system
 * routed it to, and a routedMatches flag. copy keeps source, rate and channels and replaces only
 * the three routing fields. That lets a routing update be applied without touching the format.
 * Equality compares all six fields.
 */
package app.stems;

public final class OpenFormat {
    public final AudioInputMode source;
    public final int rate;
    public final int channels;
    /**
     * This may be null; equals and hashCode both accept that.
     */
    public final Integer routedId;
    public final String routedName;
    public final boolean routedMatches;

    public OpenFormat(AudioInputMode mode, int i, int i2, Integer num, String str, boolean z) {
        c4.i_2.e(mode, "source");
        c4.i_2.e(str, "routedName");
        this.source = mode;
        this.rate = i;
        this.channels = i2;
        this.routedId = num;
        this.routedName = str;
        this.routedMatches = z;
    }

    /**
     * The routedName passed in must not be null, just as in the constructor.
     */
    public static OpenFormat copy(OpenFormat openFormat, Integer num, String str, boolean z) {
        AudioInputMode mode = openFormat.source;
        int i = openFormat.rate;
        int i2 = openFormat.channels;
        openFormat.getClass();
        c4.i_2.e(mode, "source");
        c4.i_2.e(str, "routedName");
        return new OpenFormat(mode, i, i2, num, str, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFormat)) {
            return false;
        }
        OpenFormat other = (OpenFormat) obj;
        // The source is an enum, so comparing references is enough.
        if (this.source != other.source) {
            return false;
        }
        if (this.rate != other.rate) {
            return false;
        }
        if (this.channels != other.channels) {
            return false;
        }
        if (!c4.i_2.a(this.routedId, other.routedId)) {
            return false;
        }
        if (!c4.i_2.a(this.routedName, other.routedName)) {
            return false;
        }
        return this.routedMatches == other.routedMatches;
    }

    public final int hashCode() {
        int h = this.source.hashCode();
        int h2 = m.i_2.b(this.channels, m.i_2.b(this.rate, h * 31, 31), 31);
        Integer num = this.routedId;
        // A null routedId contributes 0 to the hash.
        int h3 = (h2 + (num == null ? 0 : num.hashCode())) * 31;
        return Boolean.hashCode(this.routedMatches) + ((this.routedName.hashCode() + h3) * 31);
    }

    public final String toString() {
        return "OpenFormat(source=" + this.source + ", rate=" + this.rate + ", channels=" + this.channels + ", routedId=" + this.routedId + ", routedName=" + this.routedName + ", routedMatches=" + this.routedMatches + ")";
    }
}
