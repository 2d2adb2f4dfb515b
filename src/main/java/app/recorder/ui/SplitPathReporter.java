package app.recorder.ui;

import java.util.ArrayList;

/** Joins the path components after the split point with `/` and forwards
 *  the result to the reporter callback. */
public final class SplitPathReporter implements b4.a_2 {
    public final b4.c_2 reporter;
    public final ArrayList pathParts;
    public final int startIndex;

    public SplitPathReporter(b4.c_2 reporter,
                      ArrayList pathParts,
                      int startIndex) {
        this.reporter = reporter;
        this.pathParts = pathParts;
        this.startIndex = startIndex;
    }

    @Override
    public final Object a() {
        // Parts up to and including startIndex are skipped. For example, parts [a, b, c, d] with
        // startIndex 1 give "/c/d". If nothing is left, the result is "/".
        String joined = "/".concat(q3.k_2.v0(q3.k_2.C0(pathParts, startIndex + 1), "/", null, null, null, 62));
        reporter.f(joined);
        return p3.l_2.a;
    }
}
