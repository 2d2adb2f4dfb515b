/*
 * Holds two ints, low and high, fixed at construction.
 */
package app.internal;

public final class IntPair {
    public final int low;
    public final int high;

    public IntPair(int low, int high, b4.c_2 tag) {
        this.low = low;
        this.high = high;
    }
}
