/*
 * Holds every argument of one a.a_2.o call so that the call can be repeated later with the same
 * values.
 */
package app.recorder.ui;

public final class IndicatorRecomposer implements b4.e_2 {
    public final boolean active;
    public final long color;
    public final boolean compact;
    public final float size;
    public final int changed;
    public final int defaults;

    public IndicatorRecomposer(boolean active, long color, boolean compact, float size, int changed, int defaults) {
        this.active = active;
        this.color = color;
        this.compact = compact;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 composer = (e0.p_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and null-checked. The stored changed value, with bit 1
        // set, goes through e0.d_2.S, while defaults is passed on unchanged.
        int updatedChanged = e0.d_2.S(changed | 1);
        a.a_2.o(active, color, compact, size, composer, updatedChanged, this.defaults);
        return p3.l_2.a;
    }
}
