/*
 * Immutable snapshot of nine flags: enabled, foreground, busy, recording, updating, failed, update
 * offered, update checking and cramped. Two snapshots with the same flags are equal and hash
 * alike. Beyond that value equality and a readable toString, it holds no logic.
 */
package app.stems;

public final class NagMoment {
   public final boolean enabled;
   public final boolean foreground;
   public final boolean busy;
   public final boolean recording;
   public final boolean updating;
   public final boolean failed;
   public final boolean updateOffered;
   public final boolean updateChecking;
   public final boolean cramped;

   public NagMoment(boolean enabled, boolean foreground, boolean busy, boolean recording, boolean updating, boolean failed, boolean updateOffered, boolean updateChecking, boolean cramped) {
      super();
      this.enabled = enabled;
      this.foreground = foreground;
      this.busy = busy;
      this.recording = recording;
      this.updating = updating;
      this.failed = failed;
      this.updateOffered = updateOffered;
      this.updateChecking = updateChecking;
      this.cramped = cramped;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NagMoment)) {
         return false;
      } else {
         NagMoment that = (NagMoment)other;
         // All nine flags must match, and the first difference returns false.
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.foreground != that.foreground) {
            return false;
         } else if (this.busy != that.busy) {
            return false;
         } else if (this.recording != that.recording) {
            return false;
         } else if (this.updating != that.updating) {
            return false;
         } else if (this.failed != that.failed) {
            return false;
         } else if (this.updateOffered != that.updateOffered) {
            return false;
         } else if (this.updateChecking != that.updateChecking) {
            return false;
         } else {
            return this.cramped == that.cramped;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash folds in every field that equals compares, with a factor of 31 between steps, so
      // equal snapshots share a hash.
      int result = Boolean.hashCode(this.enabled);
      result = b.b_2.c(b.b_2.c(b.b_2.c(b.b_2.c(b.b_2.c(b.b_2.c(b.b_2.c(result * 31, 31, this.foreground), 31, this.busy), 31, this.recording), 31, this.updating), 31, this.failed), 31, this.updateOffered), 31, this.updateChecking);
      return result + Boolean.hashCode(this.cramped);
   }

   @Override
   public String toString() {
      // Lists every flag by name, in constructor order.
      return "NagMoment(enabled=" + this.enabled + ", foreground=" + this.foreground + ", busy=" + this.busy + ", recording=" + this.recording + ", updating=" + this.updating + ", failed=" + this.failed + ", updateOffered=" + this.updateOffered + ", updateChecking=" + this.updateChecking + ", cramped=" + this.cramped + ")";
   }
}
