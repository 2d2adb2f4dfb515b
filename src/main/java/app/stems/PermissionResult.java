/*
 * Result of a permission request, which ControlTask mode 1 builds with a freshly listed set of
 * inputs. Two results are equal when both flags and the input list are equal.
 */
package app.stems;

import app.internal.Helpers;
import c4.Intrinsics;
import java.util.List;

public final class PermissionResult implements RecordResult {
   public final boolean granted;
   public final boolean rationale;
   /**
    * The list is compared with its own equals, so both order and element equality count.
    */
   public final List inputs;

   public PermissionResult(boolean granted, boolean rationale, List inputs) {
      this.granted = granted;
      this.rationale = rationale;
      this.inputs = inputs;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PermissionResult)) {
         return false;
      } else {
         PermissionResult that = (PermissionResult)other;
         if(this.granted != that.granted) {
            return false;
         } else if(this.rationale != that.rationale) {
            return false;
         } else if(!Intrinsics.areEqual(this.inputs, that.inputs)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // granted is folded first, then rationale, and then the list hash is added. inputs must be
      // non-null.
      return this.inputs.hashCode() + Helpers.hashBoolean(Boolean.hashCode(this.granted) * 31, 31, this.rationale);
   }

   @Override
   public String toString() {
      return "PermissionResult(granted=" + this.granted + ", rationale=" + this.rationale + ", inputs=" + this.inputs + ")";
   }
}
