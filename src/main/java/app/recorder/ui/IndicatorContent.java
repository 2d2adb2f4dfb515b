/*
 * Passes the active flag and a fixed colour from x0.g0_2.d to a.a_2.o, with false, 0, 48 and 12 as
 * the other arguments. When the changed bits equal 2 and composer.x() is true, only composer.L()
 * runs.
 */
package app.recorder.ui;

public final class IndicatorContent implements b4.e_2 {
    public final boolean active;

    public IndicatorContent(boolean active) {
        this.active = active;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 composer = (e0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            long color = x0.g0_2.d(4286567562L);
            a.a_2.o(this.active, color, false, 0.0F, composer, 48, 12);
        }
        return p3.l_2.a;
    }
}
