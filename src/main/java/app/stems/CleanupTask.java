/*
 * Action whose meaning is chosen by kind, holding three objects whose types depend on that kind;
 * a() always returns the unit value p3.l_2.a. Kind 0 detaches a recording callback and a routing
 * listener from an AudioRecord. Kind 1 posts an ActionRunnable carrying a take to the recorder's
 * scheduler. Kind 2 checks the RECORD_AUDIO permission, stops playback, posts a ControlTask and
 * may launch a request. Kind 3 and every other kind clear a state and start a delete task on a
 * RytmStemController.
 */
package app.stems;

import android.app.Activity;
import android.media.AudioRecord;

import app.internal.ActionRunnable;
import app.jobs.JobContinuation;
import app.recorder.ui.RytmScreensKt;

import java.util.List;

public final class CleanupTask implements b4.a_2 {
    /**
     * Any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * Callers must pass objects of the types the chosen kind casts to; otherwise a() throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CleanupTask(Object firstArg, Object secondArg, Object thirdArg, int i) {
        this.kind = i;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    @Override
    public final Object a() {
        p3.l_2 unit = p3.l_2.a;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0: {
                AudioRecord audioRecord = (AudioRecord) obj3;
                RecordingConfigListener recordingConfigListener = (RecordingConfigListener) obj2;
                RoutingListener routingListener = (RoutingListener) obj;
                // Each removal has its own try, so a failure to unregister the recording callback
                // still lets the routing listener be removed.
                try {
                    audioRecord.unregisterAudioRecordingCallback(recordingConfigListener);
                } catch (Throwable th) {
                    a.a_2.E(th);
                }
                try {
                    audioRecord.removeOnRoutingChangedListener(routingListener);
                } catch (Throwable th2) {
                    a.a_2.E(th2);
                }
                return unit;
            }
            case 1: {
                RytmStemController rytmStemController = (RytmStemController) obj3;
                Take take = (Take) obj2;
                e0.b1_2 mutableState = (e0.b1_2) obj;
                RecorderController recorderController = rytmStemController.syncManager;
                recorderController.getClass();
                // The take goes to the scheduler, so that work runs on the scheduler's executor
                // and not on the calling thread.
                recorderController.scheduler.execute(new ActionRunnable(recorderController, 4, take));
                mutableState.setValue(null);
                return unit;
            }
            case 2: {
                Activity requestPermissions = (Activity) obj3;
                RytmStemController rytmStemController2 = (RytmStemController) obj2;
                c.m_2 m_2Var = (c.m_2) obj;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when recording is allowed.
                boolean subtasks = requestPermissions.checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
                // Rationale is checked only when the permission is missing, so granted and
                // rationale are never both true.
                boolean batchTab = !subtasks && requestPermissions.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                MidiSampleEngine.instance.stopPlayback();
                RecorderController recorderController2 = rytmStemController2.syncManager;
                // Both flags go to the ControlTask whatever their values.
                recorderController2.scheduler.execute(new ControlTask(recorderController2, subtasks, batchTab, 0));
                // The system request is launched only when the permission is neither granted nor
                // in need of a rationale; for example, granted false with rationale true skips it.
                if (!subtasks && !batchTab) {
                    m_2Var.d0("android.permission.RECORD_AUDIO");
                }
                return unit;
            }
            case 3: {
                RytmStemController rytmStemController3 = (RytmStemController) obj3;
                JobInfo jobInfo = (JobInfo) obj2;
                e0.b1_2 mutableState2 = (e0.b1_2) obj;
                List modes = RytmScreensKt.modes;
                // Here the state is cleared before the delete task starts, whereas the default
                // branch clears it after runTask.
                mutableState2.setValue(null);
                rytmStemController3.getClass();
                c4.i_2.e(jobInfo, "j");
                // The status text reads "Deleting <name> from the computer…".
                rytmStemController3.runTask(b.b_2.e("Deleting ", jobInfo.name, " from the computer…"), new StemTask(rytmStemController3, jobInfo, null, 1));
                return unit;
            }
            default: {
                RytmStemController rytmStemController4 = (RytmStemController) obj3;
                FileEntry fileEntry = (FileEntry) obj2;
                e0.b1_2 mutableState3 = (e0.b1_2) obj;
                rytmStemController4.getClass();
                c4.i_2.e(fileEntry, "e");
                rytmStemController4.runTask("Deleting " + fileEntry.name, new JobContinuation(rytmStemController4, fileEntry, null, 8));
                mutableState3.setValue(null);
                return unit;
            }
        }
    }
}
