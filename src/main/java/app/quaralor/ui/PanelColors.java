package app.quaralor.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Shared colour constants built with ColorKt.Color. The meter, step and delete-button drawing code reads
 * them directly.
 */
public abstract class PanelColors {
    public static final long panelColorA = ColorKt.Color(4279375898L);
    public static final long panelColorB = ColorKt.Color(4280034600L);
    public static final long panelColorC = ColorKt.Color(4280429615L);
    public static final long panelColorD = ColorKt.Color(4282272075L);
    public static final long panelColorE = ColorKt.Color(4293192424L);
    public static final long panelColorF = ColorKt.Color(4288850858L);
    public static final long panelColorG = ColorKt.Color(4293964841L);
    public static final long panelColorH = ColorKt.Color(4294931559L);
    public static final long panelColorI = ColorKt.Color(4286232821L);
    public static final long panelColorJ = ColorKt.Color(4278914832L);

    // The same colours under the names the theme and the panels read.
    public static final long background = panelColorA, surface = panelColorB, outline = panelColorD,
            text = panelColorE, mutedText = panelColorF, accent = panelColorG, secondaryAccent = panelColorH;
    public static final long ringColor = panelColorJ, inactiveColor = panelColorD, centerColor = panelColorC;
    public static final long playColor = panelColorG, bassColor = panelColorG, drumColor = panelColorH,
            vocalColor = panelColorI;
}
