/*
 * Turns each UI action on StemViewModel into one small object: the constructor fixes an index, and
 * a() runs the branch for that index against the owner and then returns p3.Unit.a. Most branches
 * either change the owner's state directly or pass a coroutine body to owner.runTask, together
 * with the status text to show while it runs. Indexes 6 and 17 both go to step 0.
 */
package app.stems;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.jobs.JobContinuation;
import app.transfer.RytmSendTask;

/**
 * index picks the branch in a(), and owner is the view model that every branch acts on.
 */
public final class ActionRunnable implements b4.a_2 {
    public final int index;
    public final StemViewModel owner;

    public ActionRunnable(StemViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0: {
                this.owner.midiConnected.setValue(false);
                break;
            }
            case 1: {
                // While isConnected() reports true, the MIDI link is kept and only a hint is
                // shown; disconnectMidi runs only otherwise.
                if (this.owner.isConnected()) {
                    this.owner.setStatus("Stop recording first.");
                } else {
                    this.owner.disconnectMidi();
                }
                break;
            }
            case 2: {
                // The worker and its meter may both be absent. The reset is only flagged on the
                // meter, and nothing is reset in this call.
                RecordingWorker worker = this.owner.syncManager.t;
                if (worker != null) {
                    LevelMeter meter = worker.meter;
                    if (meter != null) {
                        meter.resetRequested = true;
                    }
                }
                break;
            }
            case 3: {
                e0.e1_2 progress = this.owner.uploadProgress;
                Context context = this.owner.context;
                Release pending3 = (Release) this.owner.pendingDownload.getValue();
                // Nothing happens unless a Release is waiting in pendingDownload.
                if (pending3 != null) {
                    // Without install permission no download starts. The system screen that allows
                    // installs for this package opens as a new task instead, and the user has to
                    // tap again.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        this.owner.setStatus("Allow Rytm Mobile to install apps, then tap Update again.");
                        Intent countDown = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(countDown);
                    }
                    else if (!(progress.h() >= 0.0f)) {
                        progress.i(0.0f);
                        l4.y_2.n(this.owner.scope, s4.d_2.f, new JobContinuation(this.owner, pending3, null, 9), 2);
                    }
                }
                break;
            }
            case 4: {
                this.owner.runTask("Saving chop…", new SaveTask(this.owner, null, 3));
                break;
            }
            case 5: {
                this.owner.runTask("Getting the chop ready to share…", new FileShareTask(this.owner, null));
                break;
            }
            case 6: {
                this.owner.setStep(0);
                break;
            }
            case 7: {
                this.owner.runTask("Sending to Rytm…", new RytmSendTask(this.owner, null));
                break;
            }
            case 8: {
                p3.Unit unit = p3.Unit.a;
                Object result = null;
                // Any Throwable from fetching or playing the clip is caught, and result takes what
                // a.a_2.E returns. When p3.i_2.a finds something in result, the clip-too-long
                // status is shown. Unlike the other branches, this one returns from inside the
                // switch.
                try {
                    AudioClip sample2 = this.owner.currentSample();
                    if (sample2 != null) {
                        SampleCodec.instance.play(sample2, null);
                        result = unit;
                    }
                } catch (Throwable th) {
                    result = a.a_2.E(th);
                }
                if (p3.i_2.a(result) != null) {
                    this.owner.setStatus("Error: this clip is too long to play here. Trim it first.");
                }
                return unit;
            }
            case 9: {
                this.owner.autoConnect();
                break;
            }
            case 10: {
                this.owner.onRytmPlugged();
                break;
            }
            case 11: {
                this.owner.readSample(this.owner.getCurrentPath());
                break;
            }
            case 12: {
                // If k4.c_2.s0 yields an empty string, the root "/" is read instead, so readSample
                // never receives an empty path.
                String obj1 = k4.c_2.s0(this.owner.getCurrentPath(), '/');
                this.owner.readSample((obj1.length() == 0) ? "/" : obj1);
                break;
            }
            case 13: {
                this.owner.runTask("Saving all stems…", new SaveTask(this.owner, null, 2));
                break;
            }
            case 14: {
                this.owner.runTask("Zipping stems on the computer…", new SaveTask(this.owner, null, 4));
                break;
            }
            case 15: {
                this.owner.runTask("Checking job…", new ConnectBlock(this.owner, null, 4));
                break;
            }
            case 16: {
                this.owner.runTask("Sending all stems…", new StemUploadJob(this.owner, null));
                break;
            }
            case 17: {
                this.owner.setStep(0);
                break;
            }
            case 18: {
                // Unlike index 8, this plays owner.sample directly and catches nothing.
                AudioClip sample = (AudioClip) this.owner.sample.getValue();
                if (sample != null) {
                    SampleCodec.instance.play(sample, null);
                }
                break;
            }
            // Reached for index 19 and above, and for any negative index.
            default: {
                this.owner.setStep(1);
                break;
            }
        }
        return p3.Unit.a;
    }
}
