/*
 * Command value naming the AudioInputInfo to open. Equality goes through c4.Intrinsics.a on the
 * two inputs, and the hash is the input's hashCode, so AudioInputInfo's own equals and hashCode
 * decide both.
 */
package app.stems;

public final class OpenInput implements Command {
    public final AudioInputInfo input;

    public OpenInput(AudioInputInfo audioInput) {
        // The argument and the name "input" go to c4.Intrinsics.e before the field is set.
        c4.Intrinsics.e(audioInput, "input");
        this.input = audioInput;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenInput)) {
            return false;
        }
        OpenInput openInput = (OpenInput) object;
        if (!c4.Intrinsics.a(this.input, openInput.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenInput(input=" + this.input + ")";
    }
}
