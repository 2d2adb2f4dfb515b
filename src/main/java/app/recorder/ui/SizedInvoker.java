/*
 * Forwards a clip, a width, a height and a nested content callback to ScreensKt.showClipBox each
 * time d runs, with e0.d_2.S(9) as the flag.
 */
package app.recorder.ui;

import app.stems.AudioClip;

public final class SizedInvoker implements b4.e_2 {
    public final AudioClip clip;
    public final float width;
    public final float height;
    public final b4.e_2 content;

    public SizedInvoker(AudioClip clip, float width, float height, b4.e_2 content, int changed) { this.clip = clip; this.width = width; this.height = height; this.content = content; }

    @Override
    public final Object d(Object p1, Object p2) {
        int changed = e0.d_2.S(9);
        ScreensKt.showClipBox(clip, width, height, content, ((e0.p_2) p1), changed);
        return p3.l_2.a;
    }
}
