/*
 * Stores a message string and throws it as an IllegalStateException from each of the four
 * overridden methods b, e, f and h, whatever list and size they receive. Being abstract, the class
 * leaves the rest of m1.e0_2 to its subclasses.
 */
package o1;

import java.util.List;

/** Measure policy that rejects every intrinsic measurement with the given message. */
public abstract class z_2 implements m1.e0_2 {
    public final String a;

    public z_2(String a) {
        this.a = a;
    }

    @Override
    public final int b(m1.m_2 m_, List list, int i) {
        throw new IllegalStateException(a.toString());
    }

    @Override
    public final int e(m1.m_2 m_, List list, int i) {
        throw new IllegalStateException(a.toString());
    }

    @Override
    public final int f(m1.m_2 m_, List list, int i) {
        throw new IllegalStateException(a.toString());
    }

    @Override
    public final int h(m1.m_2 m_, List list, int i) {
        throw new IllegalStateException(a.toString());
    }
}
