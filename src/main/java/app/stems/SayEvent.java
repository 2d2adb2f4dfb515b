package app.stems;

import java.util.Objects;

public final class SayEvent implements Command {
    public final String text;

    public SayEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SayEvent)) {
            return false;
        }
        SayEvent other = (SayEvent) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, although equals accepts a null text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "Say(text=" + text + ")";
    }
}
