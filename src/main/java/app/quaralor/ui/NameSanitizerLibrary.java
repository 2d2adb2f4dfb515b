package app.quaralor.ui;

/**
 * Library code the shrinker merged into NameSanitizer: kind 1, the job-cancel handler (cancels the
 * captured job). Nothing in the program reaches it; kept out of the build, unchanged.
 */
final class NameSanitizerLibrary {
    public final int kind;
    public final Object target;

    public final Object f(Object object0) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                s4.c_2 job = (s4.c_2) target;
                Throwable cause = (Throwable) object0;
                // The Throwable argument is not used. The job is always called with null.
                job.d(null);
                break;
            }
        }
        return o3.l_2.a;
    }

    /**
     * The scope argument is not stored, and only job is kept as target.
     */
    public NameSanitizerLibrary(s4.c_2 job, s4.b_2 scope) {
        super();

        this.kind = 1;
        this.target = job;
    }
}
