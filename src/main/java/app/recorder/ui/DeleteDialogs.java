/*
 * Puts three DialogTexts instances in m0.b_2 holders, each with a fixed key: busy indicator, rytm
 * notice and split notice.
 */
package app.recorder.ui;

public abstract class DeleteDialogs {
    public static final m0.b_2 busyIndicator = new m0.b_2(1803394186, DialogTexts.busyIndicator, false);
    public static final m0.b_2 rytmNotice = new m0.b_2(1429022037, DialogTexts.rytmDeleteNotice, false);
    public static final m0.b_2 splitNotice = new m0.b_2(750846782, DialogTexts.splitDeleteNotice, false);
}
