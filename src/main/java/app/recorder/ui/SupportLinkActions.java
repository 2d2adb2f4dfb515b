/*
 * Runs one action picked by kind, reading target and payload as the types that kind expects, so a
 * mismatched pair throws ClassCastException when clicked. Kinds 1, 3 and 6 store target into the
 * state passed as payload. Kind 0 queues work on the sync scheduler, kind 2 opens a job, kind 4
 * hands text to a sink, kind 5 enters a folder, and any other kind opens the support page. Every
 * branch returns p3.l_2.a.
 */
package app.recorder.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.stems.AudioInputInfo;
import app.stems.ConnectBlock;
import app.stems.ExportFormat;
import app.stems.FileEntry;
import app.stems.JobInfo;
import app.stems.NagTransform;
import app.stems.RecorderController;
import app.stems.RecordingJob;
import app.stems.RecordingUtils;
import app.stems.StemController;
import app.stems.SupportState;
import app.stems.Take;
import app.internal.ActionRunnable;
import java.util.List;
import java.util.regex.Pattern;

/** Click actions selected by {@code kind}: loading inputs, opening jobs and
 *  folders, copying text and opening the support page. */
public final class SupportLinkActions implements b4.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * This constructor takes target before kind and payload after it. The second constructor
     * always builds kind 5, with the entry as payload and the recorder as target.
     */
    public SupportLinkActions(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public SupportLinkActions(FileEntry entry, StemController recorder) {
        this.kind = 5;
        this.payload = entry;
        this.target = recorder;
    }

    @Override
    public final Object a() {
        p3.l_2 u = p3.l_2.a;
        Object p = payload;
        Object o = target;
        switch (kind) {
        case 0: {
            StemController recorder = (StemController) o;
            String path = ((AudioInputInfo) p).key();
            c4.i_2.e(path, "key");
            RecorderController store = recorder.syncManager;
            // The load does not run inside the click. It is queued on store.scheduler as an
            // ActionRunnable carrying the store, 3 and the input's key.
            store.scheduler.execute(new ActionRunnable(store, 3, path));
            return u;
        }
        case 1: {
            Take s = (Take) o;
            ((e0.b1_2) p).setValue(s);
            return u;
        }
        case 2: {
            StemController my = (StemController) o;
            e0.i1_2 jobModelState = my.jobModel;
            JobInfo j = (JobInfo) p;
            Object stems = j.stems;
            String status = j.status;
            String id = j.id;
            String name = j.name;
            // Nothing changes while the controller reports busy, so a click during another task is
            // dropped with no status message.
            if (!my.isBusy()) {
                my.jobId.setValue(id);
                // Every character other than ASCII letters, digits, space, underscore and hyphen
                // becomes an underscore, so "Song: A/B" turns into "Song_ A_B".
                Pattern nonFilename = Pattern.compile("[^A-Za-z0-9 _\\-]");
                c4.i_2.d(nonFilename, "compile(...)");
                String replaced = nonFilename.matcher(name).replaceAll("_");
                String tag = k4.c_2.t0(k4.c_2.t0(k4.c_2.u0(replaced).toString(), 24), 12);
                my.jobName.setValue(tag);
                String safe = RecordingUtils.sanitizeFileName(name);
                my.jobTitle.setValue(safe);
                String model = j.model;
                // The model is stored as null when k4.c_2.h0 returns true for it; otherwise it is
                // stored as given.
                jobModelState.setValue(k4.c_2.h0(model) ? null : model);
                my.setPendingLabel(null);
                RecordingJob next = new RecordingJob(status, (List) stems, null, 0);
                my.jobStatus.setValue(next);
                my.lastJobId.setValue(null);
                ExportFormat audioFormat = ExportFormat.FLAC;
                my.outputFormat.setValue(audioFormat);
                // This write must come after jobName, jobTitle and the model state are set,
                // because it reads them back through getJobName, getJobTitle and jobModelState.
                // Placed earlier, it would save the previous job's values.
                my.prefs.edit().putString("job", id).putString("jobName", my.getJobName())
                        .putString("jobTitle", my.getJobTitle()).putString("jobModel", (String) jobModelState.getValue()).apply();
                // Status "done" reports the stem count and "error" asks for a new split. Any other
                // status, such as "running", starts a check through runTask with a ConnectBlock.
                if (status.equals("done")) {
                    my.setStatus("Opened " + name + ": " + ((List) stems).size() + " stems");
                } else if (status.equals("error")) {
                    my.setStatus("Error: that split failed on the computer. Split the track again.");
                } else {
                    my.runTask("Checking job…", new ConnectBlock(my, null, 4));
                }
            }
            return u;
        }
        case 3: {
            JobInfo s2 = (JobInfo) o;
            e0.b1_2 d = (e0.b1_2) p;
            List modes = ScreensKt.modes;
            d.setValue(s2);
            return u;
        }
        case 4: {
            p1.b1_2 sink = (p1.b1_2) o;
            String msg = (String) p;
            x1.f_2 inputs = new x1.f_2(msg, null, 6);
            ((p1.h_2) sink).a(inputs);
            return u;
        }
        case 5: {
            FileEntry entry = (FileEntry) p;
            StemController recorder = (StemController) o;
            // Only directories are opened; clicking a file does nothing. The slash test avoids a
            // doubled separator, so both "/music/" and "/music" joined with "live" give
            // "/music/live".
            if (entry.isDir) {
                String current = recorder.getCurrentPath();
                String name = entry.name;
                c4.i_2.e(current, "d");
                recorder.readSample(current.endsWith("/") ? current.concat(name) : current + "/" + name);
            }
            return u;
        }
        case 6: {
            FileEntry s3 = (FileEntry) o;
            ((e0.b1_2) p).setValue(s3);
            return u;
        }
        default: {
            SupportState state = (SupportState) o;
            Context ctx = (Context) p;
            c4.i_2.e(ctx, "ctx");
            e0.i1_2 mutableStringState = state.errorState;
            // The old error is cleared before each attempt, so a stale message does not survive a
            // successful open.
            mutableStringState.setValue(null);
            Uri uri = Uri.parse("https://support.example");
            Intent addCategory = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE");
            Intent action = addCategory.addFlags(268435456);
            c4.i_2.d(action, "addFlags(...)");
            // If no activity handles the view intent, the error state gets a message naming the
            // page's host, and the method returns before showNag. The nag therefore appears only
            // after startActivity succeeds.
            try {
                ctx.startActivity(action);
            } catch (ActivityNotFoundException ignored) {
                String host = Uri.parse("https://support.example").getHost();
                mutableStringState.setValue("No app on this phone could open the support page. It's at " + host + ".");
                return u;
            }
            state.showNag(new NagTransform(state, 4), false);
            return u;
        }
        }
    }
}
