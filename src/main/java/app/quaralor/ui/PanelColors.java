package app.quaralor.ui;

import w0.g0_2;

/**
 * Shared colour constants built with g0_2.d. The meter, step and delete-button drawing code reads
 * them directly.
 */
public abstract class PanelColors {
    public static final long panelColorA = g0_2.d(4279375898L);
    public static final long panelColorB = g0_2.d(4280034600L);
    public static final long panelColorC = g0_2.d(4280429615L);
    public static final long panelColorD = g0_2.d(4282272075L);
    public static final long panelColorE = g0_2.d(4293192424L);
    public static final long panelColorF = g0_2.d(4288850858L);
    public static final long panelColorG = g0_2.d(4293964841L);
    public static final long panelColorH = g0_2.d(4294931559L);
    public static final long panelColorI = g0_2.d(4286232821L);
    public static final long panelColorJ = g0_2.d(4278914832L);

    // The same colours under the names the widgets, the theme and the panels read.
    public static final long a = panelColorA, b = panelColorB, c = panelColorC, d = panelColorD, e = panelColorE,
            f = panelColorF, g = panelColorG, h = panelColorH, i = panelColorI, j = panelColorJ;
    public static final long background = panelColorA, surface = panelColorB, outline = panelColorD,
            text = panelColorE, mutedText = panelColorF, accent = panelColorG, secondaryAccent = panelColorH;
    public static final long ringColor = panelColorJ, inactiveColor = panelColorD, centerColor = panelColorC;
    public static final long playColor = panelColorG, bassColor = panelColorG, drumColor = panelColorH,
            vocalColor = panelColorI;
}
