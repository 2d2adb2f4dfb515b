package runtime;

/**
 * Renamed library name: androidx.compose.runtime.CompositionLocal, holding the real local; wrap gives
 * a consumed value the type the program reads it as (the value as it is, here).
 */
public class CompositionLocal {
    public final androidx.compose.runtime.CompositionLocal real;

    public CompositionLocal(androidx.compose.runtime.CompositionLocal real) {
        this.real = real;
    }

    public Object wrap(Object value) {
        return value;
    }
}
