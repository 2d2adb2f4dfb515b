/*
 * Successful open outcome holding the opened capture device with its source, rung and buffer frame
 * count. OpenRecordingTask reads all four and closes the device if the request has gone stale.
 */
package app.stems;

import c4.Intrinsics;

public final class OpenRequest implements OpenOutcome {
   public final AudioCapture device;
   public final AudioInputMode source;
   public final Rung rung;
   public final int bufferFrames;

   public OpenRequest(AudioCapture device, AudioInputMode source, Rung rung, int bufferFrames) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(rung, "rung");
      this.device = device;
      this.source = source;
      this.rung = rung;
      this.bufferFrames = bufferFrames;
   }
}
