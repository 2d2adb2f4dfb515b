package app.recomposer;

/** Renamed library name: androidx.compose.runtime.MutableState (same as d0.b1_2). */
public class b1_2 extends d0.b1_2 {
    protected b1_2(androidx.compose.runtime.MutableState real) {
        super(real);
    }
}
