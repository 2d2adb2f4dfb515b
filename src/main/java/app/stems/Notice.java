/*
 * Status message paired with a sequence number. Two notices with the same text but different seq
 * compare unequal, so repeating the same text still yields a distinct value.
 */
package app.stems;

public final class Notice {
    public final int seq;
    public final String text;

    /**
     * The text comes first and seq second, the reverse of the field order.
     */
    public Notice(String str, int i) {
        c4.i_2.e(str, "text");
        this.seq = i;
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice other = (Notice) obj;
        if (this.seq != other.seq) {
            return false;
        }
        return c4.i_2.a(this.text, other.text);
    }

    public final int hashCode() {
        return this.text.hashCode() + (Integer.hashCode(this.seq) * 31);
    }

    public final String toString() {
        return "Notice(seq=" + this.seq + ", text=" + this.text + ")";
    }
}
