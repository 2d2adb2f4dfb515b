/*
 * Maps each UI input callback to one StemViewModel change. The index fixed at construction picks
 * the branch in f, which reads object as the Float, Boolean, Integer, String or Uri that the
 * branch expects and returns p3.Unit.a. Index 8 is the exception and returns a new DisposeAction
 * instead. StemTask passes index 1 as the stem download's progress callback, and any index above
 * 17 or below 0 falls to the default, which sets token.
 */
package app.stems;

import android.net.Uri;

import app.effects.DisposeAction;
import app.jobs.JobContinuation;

import java.util.regex.Pattern;

public final class UiCallback implements b4.c_2 {
    public final int index;
    public final StemViewModel viewModel;

    public UiCallback(StemViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object object) {
        switch (this.index) {
            case 0: {
                float value = ((Float) object).floatValue();
                // Index 0 feeds uploadProgress, whereas indexes 1–4 all go to setProgress.
                this.viewModel.uploadProgress.i(value);
                break;
            }
            case 1: {
                float progress = ((Float) object).floatValue();
                this.viewModel.setProgress(progress);
                break;
            }
            case 2: {
                float progress = ((Float) object).floatValue();
                this.viewModel.setProgress(progress);
                break;
            }
            case 3: {
                float progress = ((Float) object).floatValue();
                this.viewModel.setProgress(progress);
                break;
            }
            case 4: {
                float progress = ((Float) object).floatValue();
                this.viewModel.setProgress(progress);
                break;
            }
            case 5: {
                this.viewModel.pendingUpload.setValue(ChannelMode.MIX);
                break;
            }
            case 6: {
                this.viewModel.pendingUpload.setValue(ChannelMode.LEFT);
                break;
            }
            case 7: {
                this.viewModel.pendingUpload.setValue(ChannelMode.RIGHT);
                break;
            }
            case 8: {
                return new DisposeAction(6, this.viewModel);
            }
            case 9: {
                // Step changes are ignored while isConnected() is true.
                if (!this.viewModel.isConnected()) {
                    this.viewModel.setStep(((Integer) object).intValue());
                }
                break;
            }
            case 10: {
                Uri uri = (Uri) object;
                // A null Uri does nothing; otherwise decoding runs as StemTask label 3 under the
                // "Decoding…" status.
                if (uri != null) {
                    this.viewModel.runTask("Decoding…", new StemTask(this.viewModel, uri, null, 3));
                }
                break;
            }
            case 11: {
                String string2 = (String) object;
                c4.Intrinsics.e(string2, "it");
                // Uses the same filter that StemTask label 3 applies to display names, so "a/b"
                // becomes "a_b" before k4.c_2.u0 and k4.c_2.t0 are applied.
                Pattern pattern = Pattern.compile("[^A-Za-z0-9 _\\-]");
                c4.Intrinsics.d(pattern, "compile(...)");
                String string3 = pattern.matcher(string2).replaceAll("_");
                c4.Intrinsics.d(string3, "replaceAll(...)");
                String string4 = k4.c_2.t0(k4.c_2.u0(string3).toString(), 24);
                this.viewModel.sampleName.setValue(string4);
                break;
            }
            case 12: {
                this.viewModel.normalizeOn.setValue(((Boolean) object).booleanValue());
                break;
            }
            case 13: {
                this.viewModel.fadeOn.setValue(((Boolean) object).booleanValue());
                break;
            }
            case 14: {
                String path = (String) object;
                c4.Intrinsics.e(path, "it");
                this.viewModel.readSample(path);
                break;
            }
            case 15: {
                this.viewModel.outputFormat.setValue(ExportFormat.WAV);
                break;
            }
            case 16: {
                Uri uri = (Uri) object;
                if (uri != null) {
                    // A non-null Uri starts the upload as JobContinuation label 11; a null Uri
                    // does nothing.
                    this.viewModel.runTask("Uploading track…", new JobContinuation(this.viewModel, uri, null, 11));
                }
                break;
            }
            case 17: {
                String value2 = (String) object;
                c4.Intrinsics.e(value2, "it");
                // serverAddress here, and token in the default branch, store the k4.c_2.u0 form of
                // the text rather than the raw input.
                String string6 = k4.c_2.u0(value2).toString();
                c4.Intrinsics.e(string6, "<set-?>");
                this.viewModel.serverAddress.setValue(string6);
                break;
            }
            default: {
                String value3 = (String) object;
                c4.Intrinsics.e(value3, "it");
                String string8 = k4.c_2.u0(value3).toString();
                c4.Intrinsics.e(string8, "<set-?>");
                this.viewModel.token.setValue(string8);
                break;
            }
        }
        return p3.Unit.a;
    }
}
