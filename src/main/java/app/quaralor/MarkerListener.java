package app.quaralor;

import android.media.AudioTrack;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a marker callback only while its own track is still RytmAudioHelper.playbackTrack, so
 * markers from replaced tracks are ignored.
 */
public final class MarkerListener implements AudioTrack.OnPlaybackPositionUpdateListener {
   public final AudioTrack track;
   public final Function0 onStop;

   public MarkerListener(AudioTrack track, Function0 onStop) {
      this.track = track;
      this.onStop = onStop;
   }

   @Override
   public void onMarkerReached(AudioTrack t) {
      if(RytmAudioHelper.playbackTrack == this.track) {
         this.onStop.invoke();
      }

   }

   @Override
   public void onPeriodicNotification(AudioTrack t) {
   }
}
