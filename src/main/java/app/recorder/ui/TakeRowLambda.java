/*
 * Serves three uses chosen by variant. Variant 0 draws a take's level list as a waveform on a
 * canvas. Variant 1 attaches the text "Chop take" plus the take name through v1.r_2.d, and any
 * other value attaches "Delete take" plus the name the same way.
 */
package app.recorder.ui;

import java.util.Iterator;

import app.stems.Take;

public final class TakeRowLambda implements b4.c_2 {
    public final int variant;
    public final Take take;

    public TakeRowLambda(Take take, int variant) {
        this.variant = variant;
        this.take = take;
    }

    @Override
    public final Object f(Object obj) {
        switch (variant) {
            case 0:
                {
                    // Waveform: a centre line plus one vertical bar per level.
                    z0.d_2 drawScope = (z0.d_2) obj;
                    c4.i_2.e(drawScope, "$this$Canvas");
                    Take take = this.take;
                    int size = take.levels.size();
                    // barCount is at least 1, so the division below never divides by zero; an
                    // empty level list then draws only the centre line.
                    int barCount = size < 1 ? 1 : size;
                    float barWidth = w0.f_2.d(drawScope.b()) / barCount;
                    float height = w0.f_2.b(drawScope.b());
                    float two = 2;
                    float centerY = height / two;
                    // The centre line spans the full width at half the height, and every bar is
                    // drawn symmetrically around it.
                    z0.d_2.E(drawScope, Palette.lineColor, s.i_2.b(0.0F, centerY), s.i_2.b(w0.f_2.d(drawScope.b()), centerY), 1.0F, null, 496);
                    Iterator iterator = take.levels.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE;
                        // q3.l_2.l0 is then called and throw null follows.
                        if (index < 0) {
                            q3.l_2.l0();
                            throw null;
                        }
                        float level = ((Number) next).floatValue();
                        // Bars are centred in their slots. With width 200 and 50 levels, barWidth
                        // is 4, so level 0 sits at x = 2 and level 3 at x = 14.
                        float x = barWidth / two + index * barWidth;
                        // Each bar reaches halfBar above and below the centre and never less than
                        // 1, so a silent level still shows. The stroke is the larger of 1.5 and
                        // 0.55 of barWidth, so barWidth 4 gives 2.2. A factor of 1 from a.a_2.y
                        // makes a bar span 94% of the height.
                        float halfBar = Math.max(1.0F, a.a_2.y(level, 0.0F, 1.0F) * centerY * 0.94F);
                        z0.d_2.E(drawScope, Palette.accentColor, s.i_2.b(x, centerY - halfBar), s.i_2.b(x, halfBar + centerY), Math.max(1.5F, 0.55F * barWidth),
                                null, 496);
                        index = nextIndex;
                    }
                    return p3.l_2.a;
                }
            case 1:
                {
                    v1.i_2 semantics = (v1.i_2) obj;
                    c4.i_2.e(semantics, "$this$semantics");
                    v1.r_2.d(semantics, "Chop take " + this.take.name);
                    break;
                }
            default:
                {
                    v1.i_2 semantics = (v1.i_2) obj;
                    c4.i_2.e(semantics, "$this$semantics");
                    v1.r_2.d(semantics, "Delete take " + this.take.name);
                    break;
                }
        }
        return p3.l_2.a;
    }
}
