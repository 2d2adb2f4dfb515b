/*
 * Builds eight text styles once in the static initializer from the SupportFonts families and
 * SupportColors values; the first read of these fields runs those classes' initializers first.
 * SupportPanelContent uses buttonStyle for its paragraphs and errorStyle for the second stage-0
 * paragraph and, with colorError, for the error line.
 */
package app.recorder.ui;

public abstract class SupportTextStyles {
    public static final x1.f0_2 titleStyle;
    public static final x1.f0_2 bodyStyle;
    public static final x1.f0_2 captionStyle;
    public static final x1.f0_2 subtitleStyle;
    public static final x1.f0_2 labelStyle;
    public static final x1.f0_2 linkStyle;
    public static final x1.f0_2 buttonStyle;
    public static final x1.f0_2 errorStyle;

    static {
        c2.o_2 barlowScFamily = SupportFonts.barlowScFamily;
        c2.w_2 bold = c2.w_2.k;
        long sp = a.a_2.L(44);
        long sp2 = a.a_2.L(40);
        float f = (float) 0.01;
        // j is passed unchanged to a.a_2.R together with each style's own float factor, from 0.01
        // for titleStyle to 0.14 for subtitleStyle.
        long j = 8589934592L;
        titleStyle = new x1.f0_2(SupportColors.colorTitle, sp, bold, barlowScFamily, a.a_2.R(j, f), 0, sp2, 16645976);
        long sp3 = a.a_2.L(26);
        long sp4 = a.a_2.L(26);
        float f2 = (float) 0.02;
        bodyStyle = new x1.f0_2(SupportColors.colorTitle, sp3, bold, barlowScFamily, a.a_2.R(j, f2), 0, sp4, 16645976);
        long sp5 = a.a_2.L(19);
        float f3 = (float) 0.08;
        captionStyle = new x1.f0_2(SupportColors.colorTitle, sp5, bold, barlowScFamily, a.a_2.R(j, f3), 0, 0L, 16777048);
        c2.o_2 plexMonoFamily = SupportFonts.plexMonoFamily;
        c2.w_2 medium = c2.w_2.i;
        long sp6 = a.a_2.L(11);
        float f4 = (float) 0.14;
        long j2 = SupportColors.colorError;
        subtitleStyle = new x1.f0_2(j2, sp6, medium, plexMonoFamily, a.a_2.R(j, f4), 0, 0L, 16777048);
        labelStyle = new x1.f0_2(SupportColors.colorButton, a.a_2.L(11), medium, plexMonoFamily, a.a_2.R(j, (float) 0.1), 0, 0L, 16777048);
        // linkStyle, buttonStyle and errorStyle pass null for the weight and 0L where the others
        // pass an a.a_2.R value, so only family, size and, for buttonStyle and errorStyle, a
        // second a.a_2.L value are set.
        linkStyle = new x1.f0_2(SupportColors.colorTitle, a.a_2.L(13), null, plexMonoFamily, 0L, 0, 0L, 16777180);
        c2.o_2 variableFamily = SupportFonts.variableFamily;
        buttonStyle = new x1.f0_2(SupportColors.colorTitle, a.a_2.L(15), null, variableFamily, 0L, 0, a.a_2.L(22), 16646108);
        errorStyle = new x1.f0_2(SupportColors.colorButton, a.a_2.L(13), null, variableFamily, 0L, 0, a.a_2.L(18), 16646108);
    }
}
