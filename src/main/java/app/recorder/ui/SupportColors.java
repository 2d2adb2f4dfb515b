/*
 * Holds ten color values, each computed once in the static initializer by passing a fixed literal
 * to x0.g0_2.d. The progress bar, SupportFonts.applyTheme, the text styles and the support panel
 * read these fields rather than their own literals.
 */
package app.recorder.ui;

public abstract class SupportColors {
    public static final long colorInk;
    public static final long colorSurface;
    public static final long colorPrimary;
    public static final long colorOnSurface;
    public static final long colorTitle;
    public static final long colorButton;
    public static final long colorAccent;
    public static final long colorError;
    public static final long colorBar;
    public static final long colorMuted;

    static {
        long of = x0.g0_2.d(4279375898L);
        colorInk = of;
        colorSurface = x0.g0_2.d(4280034600L);
        colorPrimary = x0.g0_2.d(4280429615L);
        colorOnSurface = x0.g0_2.d(4282272075L);
        colorTitle = x0.g0_2.d(4293192424L);
        colorButton = x0.g0_2.d(4288850858L);
        colorAccent = x0.g0_2.d(4293964841L);
        colorError = x0.g0_2.d(4294931559L);
        colorBar = x0.g0_2.d(4286232821L);
        colorMuted = x0.g0_2.d(4278914832L);
    }
}
