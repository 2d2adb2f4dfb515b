/*
 * Value record for one take: its id, backing file, creation time and format. It also holds frame
 * and pre-roll counts, input and source names, two level lists, clip and dropout counts, a stop
 * reason, an optional saved URI and peaks. Equality covers all fifteen fields, and hashCode folds
 * them in the same order.
 */
package app.stems;

import app.hash.HashMixer;
import app.internal.Helpers;
import c4.Intrinsics;
import java.io.File;
import java.util.List;

public final class Take {
   public final String takeId;
   public final File file;
   public final long created;
   public final int rate;
   public final int channels;
   public final long frames;
   public final int preRollFrames;
   public final String inputName;
   public final String source;
   /**
    * Compared element by element through the list's equals.
    */
   public final List peakDb;
   public final int clips;
   public final int dropouts;
   public final StopReason stop;
   /**
    * May be null; hashCode counts a null as 0.
    */
   public final String savedUri;
   public final List peaks;

   /**
    * Only inputName, source and stop are null-checked here. hashCode also dereferences takeId,
    * file, peakDb and peaks, so those must be non-null too, and savedUri alone may be null.
    */
   public Take(String takeId, File file, long created, int rate, int channels, long frames, int preRollFrames, String inputName, String source, List peakDb, int clips, int dropouts, StopReason stop, String savedUri, List peaks) {
      Intrinsics.checkNotNullParameter(inputName, "inputName");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(stop, "stop");
      this.takeId = takeId;
      this.file = file;
      this.created = created;
      this.rate = rate;
      this.channels = channels;
      this.frames = frames;
      this.preRollFrames = preRollFrames;
      this.inputName = inputName;
      this.source = source;
      this.peakDb = peakDb;
      this.clips = clips;
      this.dropouts = dropouts;
      this.stop = stop;
      this.savedUri = savedUri;
      this.peaks = peaks;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Take)) {
         return false;
      } else {
         Take that = (Take)other;
         if(!Intrinsics.areEqual(this.takeId, that.takeId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.file, that.file)) {
            return false;
         } else if(this.created != that.created) {
            return false;
         } else if(this.rate != that.rate) {
            return false;
         } else if(this.channels != that.channels) {
            return false;
         } else if(this.frames != that.frames) {
            return false;
         } else if(this.preRollFrames != that.preRollFrames) {
            return false;
         } else if(!Intrinsics.areEqual(this.inputName, that.inputName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if(!Intrinsics.areEqual(this.peakDb, that.peakDb)) {
            return false;
         } else if(this.clips != that.clips) {
            return false;
         } else if(this.dropouts != that.dropouts) {
            return false;
         } else if(this.stop != that.stop) {
            return false;
         } else if(!Intrinsics.areEqual(this.savedUri, that.savedUri)) {
            return false;
         } else if(!Intrinsics.areEqual(this.peaks, that.peaks)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from takeId*31. Each later step adds the next field and multiplies by 31, using
      // Helpers for the long fields and HashMixer for the int fields.
      int acc = this.takeId.hashCode() * 31;
      acc = Helpers.hashLong((this.file.hashCode() + acc) * 31, 31, this.created);
      acc = HashMixer.mixInt(this.rate, acc, 31);
      acc = Helpers.hashLong(HashMixer.mixInt(this.channels, acc, 31), 31, this.frames);
      acc = HashMixer.mixInt(this.preRollFrames, acc, 31);
      acc = (this.inputName.hashCode() + acc) * 31;
      acc = (this.source.hashCode() + acc) * 31;
      acc = (this.peakDb.hashCode() + acc) * 31;
      acc = HashMixer.mixInt(this.clips, acc, 31);
      acc = HashMixer.mixInt(this.dropouts, acc, 31);
      acc = (this.stop.hashCode() + acc) * 31;
      // A null savedUri contributes 0, the same as a string whose hash is 0.
      acc = (acc + (this.savedUri == null ? 0 : this.savedUri.hashCode())) * 31;
      // The last field is added with no trailing multiply.
      return this.peaks.hashCode() + acc;
   }

   @Override
   public String toString() {
      // takeId is printed under the label "id".
      return "Take(id=" + this.takeId + ", file=" + this.file + ", created=" + this.created + ", rate=" + this.rate + ", channels=" + this.channels + ", frames=" + this.frames + ", preRollFrames=" + this.preRollFrames + ", inputName=" + this.inputName + ", source=" + this.source + ", peakDb=" + this.peakDb + ", clips=" + this.clips + ", dropouts=" + this.dropouts + ", stop=" + this.stop + ", savedUri=" + this.savedUri + ", peaks=" + this.peaks + ")";
   }
}
