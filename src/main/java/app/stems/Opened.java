/*
 * Result reduced once a recording input opens, pairing the requested input id with the resulting
 * OpenSpec. Equality compares both.
 */
package app.stems;

import c4.Intrinsics;

public final class Opened implements RecordResult {
   /**
    * This is the id that was requested, which may differ from the routed device behind open.
    */
   public final int inputId;
   public final OpenSpec open;

   public Opened(int inputId, OpenSpec open) {
      this.inputId = inputId;
      this.open = open;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Opened)) {
         return false;
      } else {
         Opened that = (Opened)other;
         if(this.inputId != that.inputId) {
            return false;
         } else if(!Intrinsics.areEqual(this.open, that.open)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, inputId 2 with an open hash of 5 gives 2*31+5 = 67.
      return this.open.hashCode() + Integer.hashCode(this.inputId) * 31;
   }

   @Override
   public String toString() {
      return "Opened(inputId=" + this.inputId + ", open=" + this.open + ")";
   }
}
