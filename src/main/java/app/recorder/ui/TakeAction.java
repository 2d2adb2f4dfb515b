/*
 * Runs one of five actions for a stored stem name on a RytmStemController, picked by kind. Kind 0
 * sets stemMode to the stem. Kinds 1 and 2 call downloadJob with an ActionRunnable of kind 18 or
 * 19. Kind 3 passes a StemTask to runTask with a "Saving" message. Any other kind passes a
 * StemLoadTask with a message about getting the stem ready to share.
 */
package app.recorder.ui;

import app.jobs.StemLoadTask;
import app.stems.ActionRunnable;
import app.stems.RytmStemController;
import app.stems.StemTask;

public final class TakeAction implements b4.a_2 {
    public final int kind;
    public final RytmStemController session;
    public final String stem;

    public TakeAction(RytmStemController session, String stem, int i) {
        this.kind = i;
        this.session = session;
        this.stem = stem;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                String str = this.stem;
                c4.i_2.e(str, "<set-?>");
                this.session.stemMode.setValue(str);
                return p3.l_2.a;
            case 1:
                RytmStemController stemViewModel = this.session;
                ActionRunnable actionRunnable = new ActionRunnable(stemViewModel, 18);
                stemViewModel.downloadJob(this.stem, actionRunnable);
                return p3.l_2.a;
            case 2:
                RytmStemController stemViewModel2 = this.session;
                ActionRunnable actionRunnable2 = new ActionRunnable(stemViewModel2, 19);
                stemViewModel2.downloadJob(this.stem, actionRunnable2);
                return p3.l_2.a;
            case 3:
                RytmStemController stemViewModel3 = this.session;
                // getClass throws NullPointerException if session is null, before any task is
                // built.
                stemViewModel3.getClass();
                String stem = this.stem;
                c4.i_2.e(stem, "stem");
                // The message ends in a single ellipsis character; for the stem "Kick" it reads
                // "Saving Kick…".
                stemViewModel3.runTask("Saving " + stem + "\u2026", new StemTask(stemViewModel3, stem, null, 4));
                return p3.l_2.a;
            default:
                RytmStemController stemViewModel4 = this.session;
                stemViewModel4.getClass();
                String stem2 = this.stem;
                c4.i_2.e(stem2, "stem");
                // Same pattern as kind 3, but with StemLoadTask kind 8; "Kick" gives "Getting Kick
                // ready to share…".
                stemViewModel4.runTask("Getting " + stem2 + " ready to share\u2026", new StemLoadTask(stemViewModel4, stem2, null, 8));
                return p3.l_2.a;
        }
    }
}
