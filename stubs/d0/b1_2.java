package d0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Renamed library name: androidx.compose.runtime.MutableState (d0.b1_2 <- app.recomposer.b1_2 <- SnapshotState); hands reads and writes on to the real state. */
public class b1_2 extends app.recomposer.i1_2 implements MutableState {
    protected b1_2(MutableState real) {
        super(real);
    }

    @Override
    public void setValue(Object value) {
        ((MutableState) real).setValue(value);
    }

    @Override
    public Object component1() {
        return ((MutableState) real).component1();
    }

    @Override
    public Function1 component2() {
        return ((MutableState) real).component2();
    }
}
