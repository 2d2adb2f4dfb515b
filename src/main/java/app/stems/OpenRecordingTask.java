/*
 * Turns an opened capture device into a running recording. A stale result is dropped by
 * generation. Otherwise the chosen rung is saved per input, and meters, a chunk plan and a buffer
 * sink are wired into a RecordingSession. The worker then starts on a "rytm-rec-in" thread.
 * Finally the task checks whether the routed device matches the requested input and reduces an
 * Opened result.
 */
package app.stems;

import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.util.Log;
import app.audio.ChunkPlan;
import app.internal.ActionRunnable;
import app.ui.ComposeWidgets;
import c4.Intrinsics;

public final class OpenRecordingTask implements Runnable {
   public final int gen;
   public final SyncStateStore controller;
   public final AudioInput req;
   public final OpenRequest audio;
   public final String engine;

   public OpenRecordingTask(int gen, SyncStateStore controller, AudioInput req, OpenRequest audio, String engine) {
      this.gen = gen;
      this.controller = controller;
      this.req = req;
      this.audio = audio;
      this.engine = engine;
   }

   @Override
   public void run() {
      // gen was taken from jobCounter when the open began, so any later increment makes this
      // result stale.
      if(this.gen != this.controller.jobCounter.get()) {
         // A newer open request superseded this one, so the device is released.
         try {
            this.audio.device.close();
         } catch (Throwable failure) {
            // Close failures are wrapped and ignored.
            ComposeWidgets.wrapFailure(failure);
         }
         return;
      }

      SharedPreferences.Editor editor = this.controller.prefs.edit();
      String key = this.req.key();
      int inputId = this.req.id;
      String rungKey = "recRung:" + key;
      AudioInputMode source = this.audio.source;
      AudioCapture device = this.audio.device;
      Rung rung = this.audio.rung;
      Intrinsics.checkNotNullParameter(source, "s");
      Intrinsics.checkNotNullParameter(rung, "r");
      // The value is the source name, rate and channels joined by "|"; rate 48000 with 2 channels
      // ends in "|48000|2". The key is "recRung:" plus the input key.
      editor.putString(rungKey, source.name() + "|" + rung.rate + "|" + rung.channels).apply();
      int sampleRate = device.sampleRate;
      LevelMeter level = new LevelMeter(device.channels, sampleRate);
      // The peak window is a tenth of a second of frames, which is 4800 at 48000 Hz.
      PeakMeter peak = new PeakMeter(sampleRate / 10);
      FrameClock clock = new FrameClock(sampleRate);
      // Chunks are half a second long: 48000*500/1000 = 24000 frames. Dispatcher mode 0 offers
      // each buffer to the current take's queue.
      RecordingSession recording = new RecordingSession(device, new ChunkPlan(sampleRate * 500 / 1000, device.channels), level, peak, clock, new Dispatcher(0, this.controller));
      RecordingWorker worker = new RecordingWorker(this.req, device, source, recording, level, peak, clock);
      // The worker is published on the controller before its thread starts, and recorderThread is
      // set only after start.
      this.controller.session = worker;
      Thread thread = new Thread(new ActionRunnable(this.controller, 1, worker), "rytm-rec-in");
      thread.start();
      worker.recorderThread = thread;
      Integer routedId = device.routedId;
      String routedName = device.routedName;
      InputKind route = null;
      if(routedId != null) {
         int deviceId = routedId.intValue();
         // Flag 1 is AudioManager.GET_DEVICES_INPUTS, so only input devices are searched for the
         // routed id.
         AudioDeviceInfo[] devices = this.controller.audioManager.getDevices(1);
         Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
         AudioDeviceInfo info = null;
         for(AudioDeviceInfo candidate : devices) {
            if(candidate.getId() == deviceId) {
               info = candidate;
               break;
            }
         }

         if(info != null) {
            // Map the routed device's AudioDeviceInfo type to an input kind.
            switch(info.getType()) {
            // These are AudioDeviceInfo types: 3 wired headset, 5 and 6 analog and digital line, 7
            // Bluetooth SCO, 26 BLE headset, 11 USB device, 15 built-in mic and 22 USB headset.
            case 3:
               route = InputKind.WIRED_HEADSET;
               break;
            case 5:
            case 6:
               route = InputKind.LINE_IN;
               break;
            case 7:
            case 26:
               route = InputKind.BLUETOOTH;
               break;
            case 11:
               route = InputKind.USB_DEVICE;
               break;
            case 15:
               route = InputKind.BUILTIN_MIC;
               break;
            case 22:
               route = InputKind.USB_HEADSET;
               break;
            default:
               route = InputKind.HIDDEN;
               break;
            }
         }
      }

      // The device counts as matched when no route is reported, when the route is the requested
      // device, or when both are a built-in mic even with different ids.
      boolean matched = routedId == null || routedId.intValue() == inputId || route == InputKind.BUILTIN_MIC && this.req.kind == InputKind.BUILTIN_MIC;
      int rate = device.sampleRate;
      int channels = device.channels;
      int bufferFrames = this.audio.bufferFrames;
      Log.i("RytmRec", "open ok source=" + source + " rate=" + rate + " ch=" + channels + " bufferFrames=" + bufferFrames + " routed=" + routedName);
      AudioInputMode spec = this.audio.source;
      Integer mappedId = this.controller.mapDeviceId(routedId, this.req);
      // An empty routed name falls back to the engine string. routedName must be non-null here.
      String name = routedName.length() == 0 ? this.engine : routedName;
      OpenSpec open = new OpenSpec(spec, device.sampleRate, device.channels, mappedId, name, matched);
      this.controller.reduce(new Opened(inputId, open));
   }
}
