/*
 * Builds three font families once in the static initializer and provides applyTheme, which passes
 * a color set mixing SupportColors with d0.a_2 values, together with the caller's state, to
 * b0.y_2.a. SupportTextStyles reads the families, and TextStyleContent kind 1 calls applyTheme
 * back.
 */
package app.recorder.ui;

public abstract class SupportFonts {
    public static final c2.o_2 barlowScFamily;
    public static final c2.o_2 plexMonoFamily;
    public static final c2.o_2 variableFamily;

    static {
        // barlowScFamily has two entries, font resources paired with the bold and the semiBold
        // c2.w_2 values.
        c2.b0_2[] barlowFonts = new c2.b0_2[2];
        barlowFonts[0] = a.a_2.i(com.callavel.rytmmobile.R.font.barlow_sc_bold, c2.w_2.k);
        c2.w_2 semiBold = c2.w_2.j;
        barlowFonts[1] = a.a_2.i(com.callavel.rytmmobile.R.font.barlow_sc_semibold, semiBold);
        barlowScFamily = new c2.o_2(q3.j_2.d0(barlowFonts));
        c2.b0_2[] plexMonoFonts = new c2.b0_2[2];
        c2.w_2 normal = c2.w_2.h;
        // variableFamily pairs normal, medium and semiBold with 400, 500 and 600 through g1.c_2.T
        // and is built with a.a_2.h, which takes no font resource; semiBold is shared with the
        // second barlow entry.
        c2.b0_2 normalFont = a.a_2.h(normal, new c2.v_2(g1.c_2.T(400)));
        c2.w_2 medium = c2.w_2.i;
        c2.b0_2[] variableFonts = {normalFont, a.a_2.h(medium, new c2.v_2(g1.c_2.T(500))), a.a_2.h(semiBold, new c2.v_2(g1.c_2.T(600)))};
        variableFamily = new c2.o_2(q3.j_2.d0(variableFonts));
        plexMonoFonts[0] = a.a_2.i(com.callavel.rytmmobile.R.font.plex_mono, normal);
        plexMonoFonts[1] = a.a_2.i(com.callavel.rytmmobile.R.font.plex_mono_medium, medium);
        plexMonoFamily = new c2.o_2(q3.j_2.d0(plexMonoFonts));
    }

    /**
     * When the low two bits of changed equal 2 and composer.x() is true, only composer.L() runs;
     * otherwise the colors go to b0.y_2.a. In both cases a non-null composer.r() result gets a
     * TextStyleContent of kind 1 in its d field, which calls applyTheme again with the same state
     * and e0.d_2.S(7).
     */
    public static final void applyTheme(m0.b_2 state, e0.p_2 composer, int changed) {
        composer.S(1322587931);
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            e0.s2_2 localColorScheme = b0.r_2.a;
            // app colors mixed with the library's default color tokens
            b0.y_2.a(new b0.p_2(SupportColors.colorAccent, SupportColors.colorInk, d0.a_2.o, d0.a_2.h, d0.a_2.d,
                    SupportColors.colorError, d0.a_2.i, d0.a_2.q, d0.a_2.j, d0.a_2.z, d0.a_2.l, d0.a_2.A, d0.a_2.m,
                    SupportColors.colorInk, SupportColors.colorTitle, SupportColors.colorSurface, SupportColors.colorTitle,
                    d0.a_2.y, d0.a_2.k, SupportColors.colorAccent, d0.a_2.e, d0.a_2.c, d0.a_2.a, d0.a_2.f, d0.a_2.b,
                    d0.a_2.g, SupportColors.colorOnSurface, d0.a_2.n, d0.a_2.p, d0.a_2.r, d0.a_2.x, d0.a_2.s, d0.a_2.t,
                    d0.a_2.u, d0.a_2.v, d0.a_2.w), null, null, state, composer, 3072);
        }
        e0.s1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new TextStyleContent(state, changed, 1);
        }
    }
}
