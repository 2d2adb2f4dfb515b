/*
 * Handles an up action for a RytmStemController and does nothing while the controller reports
 * busy. With useFullPath set, it passes k4.c_2.s0 of the current path and '/' to readSample, and
 * uses "/" when that result is empty. Otherwise it removes step indices from path, skipping values
 * equal to project.progressStep, and writes the chosen index to the indexState field and to
 * setStep.
 */
package app.recorder.ui;

import app.stems.RytmStemController;

public final class NavigateUpAction implements b4.a_2 {
    public final RytmStemController project;
    public final boolean useFullPath;
    public final o0.r_2 path;
    public final e0.f1_2 indexState;

    public NavigateUpAction(RytmStemController project, boolean useFullPath, o0.r_2 path, e0.f1_2 indexState) {
        this.project = project;
        this.useFullPath = useFullPath;
        this.path = path;
        this.indexState = indexState;
    }

    @Override
    public final Object a() {
        Object last;
        RytmStemController project = this.project;
        e0.f1_2 indexState = project.progressStep;
        if (!project.isBusy()) {
            int min;
            if (this.useFullPath) {
                String parentPath = k4.c_2.s0(project.getCurrentPath(), '/');
                project.readSample(!(parentPath.length() == 0) ? parentPath : "/");
            } else {
                o0.r_2 path = this.path;
                c4.i_2.e(path, "<this>");
                if (path.isEmpty()) {
                    last = null;
                } else {
                    last = path.remove(q3.l_2.i0(path));
                }
                Integer num = (Integer) last;
                if (num != null) {
                    min = num.intValue();
                } else {
                    min = 0;
                }
                // i tracks the last value taken from path, so i2 below can fall back to 0 only
                // when that value still equals the step shown.
                int i = min;
                // skip entries that point at the step already shown
                while (min == indexState.h() && !path.isEmpty()) {
                    min = ((Number) path.removeLast()).intValue();
                    i = min;
                }
                // Example: with path [2, 5, 3] and step 3, popping 3 matches, 5 is taken next, and
                // 5 is set. With path [3] and step 3, the list empties, min stays 3, and 0 is set.
                int i2 = min == indexState.h() ? 0 : i;
                this.indexState.i(i2);
                project.setStep(i2);
            }
        }
        return p3.l_2.a;
    }
}
