/*
 * Immutable snapshot of the recorder screen: the current recorder state plus the input list, the
 * selected key, several flags, a note, the last take and resume data. Changed snapshots come from
 * copy, which takes each field either from an existing model or from its arguments according to a
 * bit mask. isLive and activeInput look only at the state field, while equals, hashCode and
 * toString cover all eleven fields.
 */
package app.stems;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RecModel {
    public final RecorderState state;
    public final boolean open;
    public final List inputs;
    public final String selectedKey;
    public final boolean userPicked;
    public final boolean hostVisible;
    public final boolean silenced;
    public final String note;
    public final Take lastTake;
    public final boolean inputLost;
    public final HostStarted resume;

    /**
     * Default model: idle state, not open, hostVisible true, every other flag false and the key,
     * note, take and resume all null.
     */
    public RecModel() {
        this(IdleState.INSTANCE, false, q3.s_2.d, null, false, true, false, null, null, false, null);
    }

    public RecModel(
        RecorderState state,
        boolean open,
        List inputs,
        String selectedKey,
        boolean userPicked,
        boolean hostVisible,
        boolean silenced,
        String note,
        Take lastTake,
        boolean inputLost,
        HostStarted resume
    ) {
        this.state = state;
        this.open = open;
        this.inputs = inputs;
        this.selectedKey = selectedKey;
        this.userPicked = userPicked;
        this.hostVisible = hostVisible;
        this.silenced = silenced;
        this.note = note;
        this.lastTake = lastTake;
        this.inputLost = inputLost;
        this.resume = resume;
    }

    /** Copies {@code model}; every value whose bit is set in {@code mask} is taken from {@code model} instead. */
    public static RecModel copy(RecModel model, RecorderState state, boolean open, ArrayList inputs,
            String selectedKey, boolean userPicked, boolean hostVisible, boolean silenced, String note,
            Take lastTake, boolean inputLost, HostStarted resume, int mask) {
        // Mask bits follow the constructor's parameter order, from bit 0 (1) for state up to bit
        // 10 (0x400) for resume. Example: mask 0x7FF ignores every passed value and yields a
        // field-for-field duplicate of model, while 0x7FE keeps everything except the state, which
        // comes from the argument.
        RecorderState newState = (mask & 1) != 0 ? model.state : state;
        boolean newOpen = (mask & 2) != 0 ? model.open : open;
        List newInputs = (mask & 4) != 0 ? model.inputs : inputs;
        String newSelectedKey = (mask & 8) != 0 ? model.selectedKey : selectedKey;
        boolean newUserPicked = (mask & 0x10) != 0 ? model.userPicked : userPicked;
        boolean newHostVisible = (mask & 0x20) != 0 ? model.hostVisible : hostVisible;
        boolean newSilenced = (mask & 0x40) != 0 ? model.silenced : silenced;
        String newNote = (mask & 0x80) != 0 ? model.note : note;
        Take newLastTake = (mask & 0x100) != 0 ? model.lastTake : lastTake;
        boolean newInputLost = (mask & 0x200) != 0 ? model.inputLost : inputLost;
        HostStarted newResume = (mask & 0x400) != 0 ? model.resume : resume;
        return new RecModel(newState, newOpen, newInputs, newSelectedKey, newUserPicked, newHostVisible,
                newSilenced, newNote, newLastTake, newInputLost, newResume);
    }

    /**
     * Only the recording and finalizing states count as live; any other state yields false.
     */
    public final boolean isLive() {
        return state instanceof Recording || state instanceof FinalizingState;
    }

    /**
     * Opening, armed, recording, finalizing and failed states each carry an input that is
     * returned; any other state gives null. A failed state can also give null, because its input
     * may be null.
     */
    public final AudioInput activeInput() {
        RecorderState st = state;
        if (st instanceof Opening) return ((Opening) st).input;
        if (st instanceof ArmedState) return ((ArmedState) st).input;
        if (st instanceof Recording) return ((Recording) st).input;
        if (st instanceof FinalizingState) return ((FinalizingState) st).input;
        if (st instanceof FailedState) return ((FailedState) st).input;
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecModel)) {
            return false;
        }
        RecModel other = (RecModel) o;
        // Reference fields compare through Objects.equals, so a null matches only another null.
        return Objects.equals(state, other.state)
                && open == other.open
                && Objects.equals(inputs, other.inputs)
                && Objects.equals(selectedKey, other.selectedKey)
                && userPicked == other.userPicked
                && hostVisible == other.hostVisible
                && silenced == other.silenced
                && Objects.equals(note, other.note)
                && Objects.equals(lastTake, other.lastTake)
                && inputLost == other.inputLost
                && Objects.equals(resume, other.resume);
    }

    @Override
    public final int hashCode() {
        // state and inputs are dereferenced directly and must be non-null; the other reference
        // fields contribute 0 when null, which stays consistent with equals.
        int result = state.hashCode();
        result = result * 31 + Boolean.hashCode(open);
        result = result * 31 + inputs.hashCode();
        result = result * 31 + (selectedKey == null ? 0 : selectedKey.hashCode());
        result = result * 31 + Boolean.hashCode(userPicked);
        result = result * 31 + Boolean.hashCode(hostVisible);
        result = result * 31 + Boolean.hashCode(silenced);
        result = result * 31 + (note == null ? 0 : note.hashCode());
        result = result * 31 + (lastTake == null ? 0 : lastTake.hashCode());
        result = result * 31 + Boolean.hashCode(inputLost);
        result = result * 31 + (resume == null ? 0 : resume.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "RecModel(state=" + state + ", open=" + open + ", inputs=" + inputs + ", selectedKey=" + selectedKey
                + ", userPicked=" + userPicked + ", hostVisible=" + hostVisible + ", silenced=" + silenced
                + ", note=" + note + ", lastTake=" + lastTake + ", inputLost=" + inputLost
                + ", resume=" + resume + ")";
    }
}
