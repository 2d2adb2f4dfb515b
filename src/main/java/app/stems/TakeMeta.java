/*
 * The per-take metadata of a Take without its id, file, creation time, frame count, level lists or
 * saved URI. Equality compares all eight fields in declaration order, and hashCode folds them in
 * that order with multiplier 31.
 */
package app.stems;

import app.hash.HashMixer;
import c4.Intrinsics;

public final class TakeMeta {
   public final int rate;
   public final int channels;
   public final int preRollFrames;
   public final String inputName;
   public final String source;
   public final int clips;
   public final int dropouts;
   public final StopReason stop;

   /**
    * Only inputName and source are null-checked. stop is not, yet hashCode calls stop.hashCode(),
    * so it must be non-null before hashing.
    */
   public TakeMeta(int rate, int channels, int preRollFrames, String inputName, String source, int clips, int dropouts, StopReason stop) {
      Intrinsics.checkNotNullParameter(inputName, "inputName");
      Intrinsics.checkNotNullParameter(source, "source");
      this.rate = rate;
      this.channels = channels;
      this.preRollFrames = preRollFrames;
      this.inputName = inputName;
      this.source = source;
      this.clips = clips;
      this.dropouts = dropouts;
      this.stop = stop;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TakeMeta)) {
         return false;
      } else {
         TakeMeta that = (TakeMeta)other;
         if(this.rate != that.rate) {
            return false;
         } else if(this.channels != that.channels) {
            return false;
         } else if(this.preRollFrames != that.preRollFrames) {
            return false;
         } else if(!Intrinsics.areEqual(this.inputName, that.inputName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if(this.clips != that.clips) {
            return false;
         } else if(this.dropouts != that.dropouts) {
            return false;
         } else if(this.stop != that.stop) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Begins from rate*31, for example 48000*31 = 1488000, before channels is mixed in.
      int acc = Integer.hashCode(this.rate) * 31;
      acc = HashMixer.mixInt(this.channels, acc, 31);
      acc = HashMixer.mixInt(this.preRollFrames, acc, 31);
      // The string fields are added directly and multiplied by 31, the same step Take uses.
      acc = (this.inputName.hashCode() + acc) * 31;
      acc = (this.source.hashCode() + acc) * 31;
      acc = HashMixer.mixInt(this.clips, acc, 31);
      acc = HashMixer.mixInt(this.dropouts, acc, 31);
      // stop is added last with no trailing multiply, matching Take's layout.
      return this.stop.hashCode() + acc;
   }

   @Override
   public String toString() {
      // Every field is printed, in declaration order.
      return "TakeMeta(rate=" + this.rate + ", channels=" + this.channels + ", preRollFrames=" + this.preRollFrames + ", inputName=" + this.inputName + ", source=" + this.source + ", clips=" + this.clips + ", dropouts=" + this.dropouts + ", stop=" + this.stop + ")";
   }
}
