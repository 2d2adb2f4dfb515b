/*
 * Puts the phone delete notice from DialogTexts in one m0.b_2 holder.
 */
package app.recorder.ui;

public abstract class DialogComposables {
    public static final m0.b_2 phoneNotice = new m0.b_2(-990197789, DialogTexts.phoneDeleteNotice, false);
}
