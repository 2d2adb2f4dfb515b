/*
 * Immutable recording result that carries the StopReason that ended a recording. Equality, hash
 * and text all come from that one reason.
 */
package app.stems;

public final class Interrupt implements RecordResult {
   public final StopReason reason;

   public Interrupt(StopReason reason) {
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interrupt)) {
         return false;
      } else {
         return this.reason == ((Interrupt)other).reason;
      }
   }

   @Override
   public int hashCode() {
      // Throws if reason is null, because the constructor stores it unchecked.
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return "Interrupt(reason=" + this.reason + ")";
   }
}
