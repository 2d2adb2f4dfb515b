/*
 * Runs deferred work chosen by mode. Mode 0 turns a failed IntentSender launch into a cancelled
 * result for an n_2 registry, and mode 1 forwards code and extra to owner.b.f. Mode 2 opens an
 * audio input for RecorderController: it finds the device, reads saved rung settings, calls
 * RecordingUtils.openDevice and hands a successful open to the control executor. Mode 2 dispatches
 * to the controller only while the generation still matches controller.openGeneration, and on
 * success it passes the generation on to OpenRecordingTask.
 */
package app.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.stems.AudioInputInfo;
import app.stems.ControllerCallback;
import app.stems.DeviceGone;
import app.stems.GenerationCheck;
import app.stems.InputError;
import app.stems.InputListener;
import app.stems.InputsUpdated;
import app.stems.OpenFailed;
import app.stems.OpenOutcome;
import app.stems.OpenRecordingTask;
import app.stems.Opened;
import app.stems.RecorderController;
import app.stems.RecordingUtils;
import app.internal.n_2;

public final class WorkRunnable implements Runnable {
    /**
     * 0 and 1 select their own branches, and any other value opens an input.
     */
    public final int mode;
    public final Object target;
    /**
     * Holds the request code in modes 0 and 1, and the open-attempt generation in mode 2.
     */
    public final int code;
    public final Object extra;

    /**
     * Argument order is code, mode, target, extra; the other constructor fixes mode 2.
     */
    public WorkRunnable(int code, int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    // Reports a failed intent sender launch as a cancelled result
                    n_2 registry = (n_2) this.target;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.extra;
                    Intent intent = new Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                    registry.a(this.code, Activity.RESULT_CANCELED, intent);
                    return;
                }
            case 1:
                {
                    i3.a_2 owner = (i3.a_2) this.target;
                    owner.b.f(this.code, this.extra);
                    return;
                }
            default:
                {
                    RecorderController controller = (RecorderController) this.target;
                    AudioInputInfo input = (AudioInputInfo) this.extra;
                    // Outcomes are dispatched only while controller.openGeneration still equals
                    // this value, so a newer attempt silences this one.
                    int generation = this.code;
                    Executor ctl = controller.controlExecutor;
                    AudioManager audioManager = controller.audioManager;
                    AtomicInteger openGeneration = controller.openGeneration;
                    int deviceId = input.id;
                    String name = input.name;
                    String label;
                    // Labels follow the enum ordinal, so reordering input kinds changes them;
                    // ordinals 1 and 2 share the USB label built from name.
                    switch (input.kind.ordinal()) {
                        case 0:
                            label = "Phone mic";
                            break;
                        case 1:
                        case 2:
                            label = "USB \u00b7 ".concat(k4.c_2.h0(name) ? "audio" : k4.c_2.t0(name, 16));
                            break;
                        case 3:
                            label = "Line in";
                            break;
                        case 4:
                            label = "Headset mic";
                            break;
                        case 5:
                            label = "Bluetooth";
                            break;
                        case 6:
                            label = "Other input";
                            break;
                        default:
                            // Thrown before the try, so an unexpected kind escapes run instead of
                            // becoming an InputError.
                            throw new k3.c_2(0);
                    }
                    Throwable failure;
                    try {
                        // Matches by id among the input devices present now, so a removed device
                        // is noticed before any open.
                        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
                        AudioDeviceInfo device = null;
                        for (AudioDeviceInfo candidate : devices) {
                            if (candidate.getId() == deviceId) {
                                device = candidate;
                                break;
                            }
                        }
                        if (device == null) {
                            // The input is gone; refresh the list if this is still the current attempt
                            if (generation == openGeneration.get()) {
                                controller.dispatch(new InputsUpdated(controller.listInputs()));
                            }
                            return;
                        }
                        boolean unprocessed = false;
                        // A missing property means no unprocessed support, and any value other
                        // than "false" in any case means support: "true" yields true and "FALSE"
                        // false.
                        String property = audioManager.getProperty("android.media.property.SUPPORT_AUDIO_SOURCE_UNPROCESSED");
                        if (property != null) {
                            unprocessed = !property.equalsIgnoreCase("false");
                        }
                        // The saved rung string is stored under "recRung:" plus the input's key
                        // and is null when nothing was saved.
                        ArrayList rungs = RecordingUtils.parseRungs(controller.prefs.getString("recRung:" + input.key(), null), input, unprocessed);
                        Context context = controller.context;
                        // The outcome is expected to be Opened, DeviceGone or OpenFailed; any
                        // other type throws inside the try and is reported like a failed open.
                        OpenOutcome outcome = RecordingUtils.openDevice(context, device, rungs, ctl, new ControllerCallback(0, controller),
                                new InputListener(controller, input), new l4.q_2(5), new GenerationCheck(generation, controller));
                        if (outcome instanceof Opened) {
                            // The control executor receives the opened device with the same
                            // generation and label, and nothing is dispatched here.
                            ctl.execute(new OpenRecordingTask(generation, controller, input, (Opened) outcome, label));
                            return;
                        }
                        if (outcome.equals(DeviceGone.INSTANCE)) {
                            if (generation == openGeneration.get()) {
                                controller.dispatch(new InputsUpdated(controller.listInputs()));
                                // Both dispatches share one generation check, so the refreshed
                                // list and the error are dispatched together or not at all.
                                controller.dispatch(new InputError(label + " isn't available any more.", deviceId));
                            }
                            return;
                        }
                        if (!(outcome instanceof OpenFailed)) {
                            throw new k3.c_2(0);
                        }
                        if (generation == openGeneration.get()) {
                            controller.dispatch(new InputError(RecordingUtils.describeFailure(input, ((OpenFailed) outcome).reason), deviceId));
                        }
                        return;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    // Every caught Throwable is logged, even from a superseded attempt; only the
                    // InputError depends on the generation.
                    Log.i("RytmRec", "open failed: " + failure);
                    if (generation == openGeneration.get()) {
                        String message;
                        // Without a message the simple class name is used, for example "Couldn't
                        // open Line in: SecurityException".
                        controller.dispatch(new InputError("Couldn't open " + label + ": "
                                + ((message = failure.getMessage()) == null ? failure.getClass().getSimpleName() : message), deviceId));
                    }
                    return;
                }
        }
    }

    /**
     * The generation is stored in code.
     */
    public WorkRunnable(RecorderController controller, AudioInputInfo input, int generation) {
        this.mode = 2;
        this.target = controller;
        this.extra = input;
        this.code = generation;
    }
}
