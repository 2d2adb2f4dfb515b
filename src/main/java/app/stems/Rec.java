/*
 * Result carrying a take id and a budget in seconds. Equality and hashing cover both.
 */
package app.stems;

import c4.Intrinsics;

public final class Rec implements RecordResult {
   public final int budgetSeconds;
   public final String takeId;

   /**
    * takeId comes first, the reverse of field order, so positional calls must follow this
    * signature.
    */
   public Rec(String takeId, int budgetSeconds) {
      this.budgetSeconds = budgetSeconds;
      this.takeId = takeId;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Rec)) {
         return false;
      } else {
         Rec that = (Rec)other;
         if(this.budgetSeconds != that.budgetSeconds) {
            return false;
         } else if(!Intrinsics.areEqual(this.takeId, that.takeId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // takeId must be non-null. A budget of 60 adds 60*31 = 1860 to its hash.
      return this.takeId.hashCode() + Integer.hashCode(this.budgetSeconds) * 31;
   }

   @Override
   public String toString() {
      return "Rec(budgetSeconds=" + this.budgetSeconds + ", takeId=" + this.takeId + ")";
   }
}
