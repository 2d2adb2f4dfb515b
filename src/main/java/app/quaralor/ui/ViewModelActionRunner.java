/*
 * Serves as one Function0 class for many RytmController click handlers. The action index fixed at
 * construction picks the branch that runs on each invoke, and every branch returns Unit. Long
 * tasks go through controller.runBusy with a status text and a coroutine object, page switches
 * through setSelectedIndex, and file browsing through readFile. Indices 1 and 9 both select index
 * 0, and any index above 10 or below 0 plays the controller's sample.
 */
package app.quaralor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.actions.JobActionCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.quaralor.AudioData;
import app.quaralor.ConnectCoroutine;
import app.quaralor.ReleaseInfo;
import app.quaralor.RytmAudioHelper;
import app.quaralor.RytmController;
import app.quaralor.StemSendJob;
import app.quaralor.TaskCoroutine;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class ViewModelActionRunner implements Function0 {

    public final int action;

    public final RytmController controller;

    public ViewModelActionRunner(RytmController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        RytmController controller = this.controller;
        switch (action) {
            case 0: {
                MutableFloatState progress = controller.updateProgress;
                Context context = controller.context;
                // With no update info, case 0 does nothing at all.
                ReleaseInfo appUpdateInfo = (ReleaseInfo) controller.updateInfo.getValue();
                if (appUpdateInfo != null) {
                    // The update can only be installed once the app may install packages.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        controller.setStatus("Allow Rytm Mobile to install apps, then tap Update again.");
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not
                        // an Activity.
                        context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                Uri.parse("package:" + context.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else if (!(progress.getFloatValue() >= 0.0F)) {
                        progress.setFloatValue(0.0F);
                        CoroutineScope scope = controller.scope;
                        // The install job is launched in the controller's scope, with Dispatchers.IO
                        // as its context.
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new JobActionCoroutine(controller, appUpdateInfo, null, 2));
                    }
                }
                return unit;
            }
            case 1:
                controller.setSelectedIndex(0);
                return unit;
            case 2: {
                // Cases 4 and 7 both use ConnectCoroutine and differ only in the last constructor
                // argument (0 or 1) and the status text shown.
                controller.runBusy("Sending to Rytm\u2026", new TaskCoroutine(controller, null));
                return unit;
            }
            case 3: {
                // Plays trimmedSample(), while the default branch plays sample. Both do
                // nothing on null.
                AudioData audio = controller.trimmedSample();
                if (audio != null) {
                    RytmAudioHelper.playAudio(audio);
                }
                return unit;
            }
            case 4:
                controller.runBusy("Looking for the Rytm\u2026", new ConnectCoroutine(controller, null, 0));
                return unit;
            case 5:
                // Reads the current path again without changing it.
                controller.readFile(controller.getPath());
                return unit;
            case 6: {
                // Go up one level; an empty parent means the root.
                String parent = StringsKt.substringBeforeLast(controller.getPath(), '/', controller.getPath());
                controller.readFile(parent.length() == 0 ? "/" : parent);
                return unit;
            }
            case 7: {
                controller.runBusy("Checking job\u2026", new ConnectCoroutine(controller, null, 1));
                return unit;
            }
            case 8: {
                controller.runBusy("Sending all stems\u2026", new StemSendJob(controller, null));
                return unit;
            }
            case 9:
                // Same result as case 1, for a second button index.
                controller.setSelectedIndex(0);
                return unit;
            case 10:
                controller.setSelectedIndex(1);
                return unit;
            default: {
                // Plays the value held in controller.sample, not the trimmed copy that case 3
                // uses.
                AudioData selected = (AudioData) controller.sample.getValue();
                if (selected != null) {
                    RytmAudioHelper.playAudio(selected);
                }
                return unit;
            }
        }
    }
}
