/*
 * Runs one of six coroutine bodies, chosen by label: labels 0–4 act for StemViewModel and any
 * other label acts for an x.h_2 holder. d() first calls l() to build a fresh StemTask with the
 * same label, then runs that task's o() with p3.Unit.a, so each run works on its own copy. Label 0
 * checks for an update, 1 deletes a split job over HTTP, 2 opens a package file in the installer,
 * 3 loads and names a picked audio file, 4 saves one stem, and the default stores a new job in the
 * holder.
 */
package app.stems;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.jobs.JobContinuation;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class StemTask extends v3.i_2 implements b4.e_2 {
    /**
     * label picks the body in d, l and o; values outside 0–4 take the x.h_2 branch.
     */
    public final int label;
    public final Object owner;
    /**
     * argument is the body's input: the scope for label 0 and the default, or a SplitJob, File,
     * Uri or stem name for labels 1–4.
     */
    public Object argument;

    /**
     * This form leaves argument unset, so that l() can fill it with the scope.
     */
    public StemTask(Object owner, t3.d_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.owner = owner;
    }

    public StemTask(StemViewModel viewModel, Object argument, t3.d_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.owner = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        l4.w_2 coroutineScope = (l4.w_2) scope;
        t3.d_2 continuation = (t3.d_2) completion;
        // All six branches build a fresh task with l and run it with p3.Unit.a. Labels 0–4 ignore
        // what o returns, and only the default passes it back, which for that label is a Boolean.
        switch (label) {
            case 0: {
                StemTask task = (StemTask) l(coroutineScope, continuation);
                p3.Unit unit = p3.Unit.a;
                task.o(unit);
                return unit;
            }
            case 1: {
                StemTask task = (StemTask) l(coroutineScope, continuation);
                p3.Unit unit = p3.Unit.a;
                task.o(unit);
                return unit;
            }
            case 2: {
                StemTask task = (StemTask) l(coroutineScope, continuation);
                p3.Unit unit = p3.Unit.a;
                task.o(unit);
                return unit;
            }
            case 3: {
                StemTask task = (StemTask) l(coroutineScope, continuation);
                p3.Unit unit = p3.Unit.a;
                task.o(unit);
                return unit;
            }
            case 4: {
                StemTask task = (StemTask) l(coroutineScope, continuation);
                p3.Unit unit = p3.Unit.a;
                task.o(unit);
                return unit;
            }
            default:
                return ((StemTask) l(coroutineScope, continuation)).o(p3.Unit.a);
        }
    }

    @Override
    public final t3.d_2 l(Object scope, t3.d_2 completion) {
        // Label 0 and the default take the given scope as their argument. Labels 1–4 cast and copy
        // this task's argument, so it must already hold the right type or a ClassCastException
        // follows.
        switch (label) {
            case 0: {
                StemTask task = new StemTask((StemViewModel) owner, completion, 0);
                task.argument = scope;
                return task;
            }
            case 1:
                return new StemTask((StemViewModel) owner, (SplitJob) argument, completion, 1);
            case 2:
                return new StemTask((StemViewModel) owner, (File) argument, completion, 2);
            case 3:
                return new StemTask((StemViewModel) owner, (Uri) argument, completion, 3);
            case 4:
                return new StemTask((StemViewModel) owner, (String) argument, completion, 4);
            default: {
                StemTask task = new StemTask((x.h_2) owner, completion, 5);
                task.argument = scope;
                return task;
            }
        }
    }

    @Override
    public final Object o(Object object) {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // callers see the original exception type.
        try {
            int label = this.label;
            boolean started = false;
            p3.Unit unit = p3.Unit.a;
            Object owner = this.owner;
            switch (label) {
                case 0: {
                    a.a_2.b0(object);
                    l4.w_2 scope = (l4.w_2) argument;
                    StemViewModel viewModel = (StemViewModel) owner;
                    Object result;
                    // A failed check is caught and kept in result. Only a value that is not a
                    // p3.h_2 is stored as the pending Release, and a failure found by p3.i_2.a is
                    // only logged.
                    try {
                        result = FileUtils.checkForUpdate();
                    } catch (Throwable th) {
                        result = a.a_2.E(th);
                    }
                    if (!(result instanceof p3.h_2)) {
                        Release release = (Release) result;
                        viewModel.pendingDownload.setValue(release);
                    }
                    Throwable error = p3.i_2.a(result);
                    if (error != null) {
                        Log.i("RytmUpdate", "check failed: " + error.getMessage());
                    }
                    // canConnect is set to false on both the success and the failure path.
                    viewModel.canConnect.setValue(Boolean.FALSE);
                    return unit;
                }
                case 1: {
                    a.a_2.b0(object);
                    StemViewModel viewModel = (StemViewModel) owner;
                    e0.i1_2 jobs = viewModel.jobs;
                    ServerClient client = StemViewModel.serverClient(viewModel);
                    SplitJob splitJob = (SplitJob) argument;
                    String id = splitJob.id;
                    // The id is URL-encoded with UTF-8, so an id such as "a b" becomes /jobs/a+b.
                    HttpURLConnection connection = client.open("/jobs/" + URLEncoder.encode(id, "UTF-8"));
                    try {
                        connection.setRequestMethod("DELETE");
                        int responseCode = connection.getResponseCode();
                        // A 404 also counts as success, so a job already gone from the server is
                        // still removed locally.
                        if ((200 <= responseCode && responseCode < 300) || responseCode == 404) {
                            Iterable current = (List) jobs.getValue();
                            // Builds a new list without the deleted id instead of changing the
                            // current one, then sets that list back on jobs.
                            ArrayList list = new ArrayList<>();
                            for (Object item : current) {
                                if (!((SplitJob) item).id.equals(id)) {
                                    list.add(item);
                                }
                            }
                            jobs.setValue(list);
                            if (((List) jobs.getValue()).isEmpty()) {
                                viewModel.pendingSample.setValue("Nothing split on this computer yet.");
                            }
                            // Only when the deleted job is the open one are its id, status, last
                            // id, pending label, the "job" and "jobModel" prefs keys, and the
                            // model cleared.
                            if (c4.Intrinsics.a(viewModel.getJobId(), id)) {
                                viewModel.jobId.setValue(null);
                                viewModel.jobStatus.setValue(null);
                                viewModel.lastJobId.setValue(null);
                                viewModel.setPendingLabel(null);
                                viewModel.prefs.edit().remove("job").remove("jobModel").apply();
                                viewModel.jobModel.setValue(null);
                            }
                            viewModel.setStatus("Deleted " + splitJob.name + " from the computer. Saved copies on the phone stay.");
                            return unit;
                        }
                        // Every other status becomes an IOException with a message for the user.
                        // For 409, the server's detail is used unless k4.c_2.h0 accepts it, in
                        // which case a fixed still-running text is used.
                        if (responseCode == 401) {
                            throw new IOException("Wrong token. Run ~/.rytm-stems/pair, scan again.");
                        }
                        if (responseCode == 405) {
                            throw new IOException("Update the stem server on your computer to delete splits.");
                        }
                        if (responseCode == 409) {
                            String errorDetail = ServerClient.readErrorDetail(connection);
                            String message = k4.c_2.h0(errorDetail)
                                    ? "That split is still running. Delete it when it has finished."
                                    : errorDetail;
                            throw new IOException(message);
                        }
                        throw new IOException("Mac server error " + responseCode + ": " + ServerClient.readErrorDetail(connection));
                    } finally {
                        connection.disconnect();
                    }
                }
                case 2: {
                    a.a_2.b0(object);
                    Context context = ((StemViewModel) owner).context;
                    File file = (File) argument;
                    // The file is exposed through FileProvider under the authority packageName +
                    // ".updates", which has to match a provider declared for the app.
                    Uri content = FileProvider.d(context, file, context.getPackageName() + ".updates");
                    // Grant read access to the installer and start it as a new task
                    context.startActivity(new Intent("android.intent.action.VIEW")
                            .setDataAndType(content, "application/vnd.android.package-archive").addFlags(268435457));
                    return unit;
                }
                case 3: {
                    a.a_2.b0(object);
                    StemViewModel viewModel = (StemViewModel) owner;
                    Context context = viewModel.context;
                    Uri uri = (Uri) argument;
                    MediaExtractor extractor = new MediaExtractor();
                    // The extractor reads the Uri directly. decodeAudioTrack and then
                    // resampleTo48k produce the clip stored in sample before the name lookup runs.
                    extractor.setDataSource(context, uri, null);
                    AudioClip clip = SampleCodec.decodeAudioTrack(extractor);
                    viewModel.setStatus("Resampling " + clip.sampleRate + " Hz \u2192 48 kHz\u2026");
                    AudioClip clip2 = SampleCodec.resampleTo48k(clip);
                    viewModel.sample.setValue(clip2);
                    // The name comes from the provider's _display_name column. If there is no
                    // cursor, no row or a null value, the Uri's last path segment is used, and
                    // "audio" if that is also null.
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    String displayName = null;
                    readName:
                    {
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    displayName = cursor.getString(0);
                                }
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    s2.g_2.g(cursor, th2);
                                }
                            }
                            // The cursor is closed on the normal path; on failure, the catch hands
                            // it and the error to s2.g_2.g before rethrowing.
                            cursor.close();
                            if (displayName != null) {
                                break readName;
                            }
                        }
                        displayName = uri.getLastPathSegment();
                        if (displayName == null) {
                            displayName = "audio";
                        }
                    }
                    String baseName = k4.c_2.s0(displayName, '.');
                    // Every character other than a letter, digit, space, underscore or hyphen
                    // becomes an underscore, so "kick#1 (v2)" becomes "kick_1 _v2_".
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9 _\\-]");
                    c4.Intrinsics.d(pattern, "compile(...)");
                    String string = pattern.matcher(baseName).replaceAll("_");
                    c4.Intrinsics.d(string, "replaceAll(...)");
                    String string2 = k4.c_2.t0(k4.c_2.u0(string).toString(), 24);
                    viewModel.sampleName.setValue(string2);
                    // For the new sample, 0 and 1 go to trimStart and trimEnd, step 1 is selected,
                    // and SampleLoaded is sent to syncManager, all before the status is set.
                    viewModel.trimStart.i(0.0f);
                    viewModel.trimEnd.i(1.0f);
                    viewModel.setStep(1);
                    viewModel.syncManager.d(SampleLoaded.INSTANCE);
                    // Shows the duration with one decimal in the default locale, so 3.14159 s is
                    // shown as "Loaded 3.1 s".
                    viewModel.setStatus("Loaded " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(clip2.duration())}, 1)) + " s");
                    return unit;
                }
                case 4: {
                    String stem = (String) argument;
                    a.a_2.b0(object);
                    StemViewModel viewModel = (StemViewModel) owner;
                    Context context = viewModel.context;
                    viewModel.setPendingLabel(null);
                    String id = viewModel.getJobId();
                    // Without an open job, the body throws a plain Exception, which reaches the
                    // caller through sneakyThrow.
                    if (id == null) {
                        throw new Exception("No job open");
                    }
                    ExportFormat format = viewModel.getOutputFormat();
                    String fileName = FileUtils.fileName(viewModel.getJobTitle(), stem, format);
                    String folder = viewModel.getSaveFolder();
                    // The stem is downloaded into a cache file and copied into Music by
                    // saveToMusic. The finally deletes the cache file on success, on a
                    // DownloadException and on any other failure.
                    File file = StemViewModel.cacheFile(viewModel, fileName);
                    try {
                        try {
                            // Download progress reaches setProgress through UiCallback index 1.
                            StemViewModel.serverClient(viewModel).downloadStem(id, stem, file, format, new UiCallback(viewModel, 1));
                        } catch (DownloadException e) {
                            StemViewModel.onDownloadError(viewModel, e);
                            return unit;
                        }
                        viewModel.setStatus("Saved " + FileUtils.displayName(context, FileUtils.saveToMusic(context, file, folder, fileName, format.mimeType)) + " to Music/Rytm Mobile/" + folder);
                    } finally {
                        file.delete();
                    }
                    return unit;
                }
                default: {
                    a.a_2.b0(object);
                    l4.w_2 scope = (l4.w_2) argument;
                    x.h_2 holder = (x.h_2) owner;
                    // Takes any previous job out of holder.a, leaving null there, and hands it to
                    // the new JobContinuation with label 25 that goes to l4.y_2.n.
                    l4.s0_2 previous = (l4.s0_2) holder.a.getAndSet(null);
                    AtomicReference current = holder.a;
                    l4.h1_2 job = l4.y_2.n(scope, null, new JobContinuation(previous, holder, null, 25), 3);
                    // Store the new job unless another one got there first
                    while (true) {
                        // The store is retried only while the slot reads null. If another job is
                        // already there, the loop ends with started false, so the Boolean result
                        // tells whether this job was stored.
                        if (current.compareAndSet(null, job)) {
                            started = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return started;
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Casting to the generic T lets a checked Throwable leave o without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
