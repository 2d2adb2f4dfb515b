/*
 * UI state carrying a NagStage, with equality and hash following that stage alone. toString labels
 * it "Show" rather than Show2.
 */
package app.stems;

public final class Show2 implements UiState {
   public final NagStage mode;

   public Show2(NagStage mode) {
      this.mode = mode;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Show2)) {
         return false;
      } else {
         Show2 that = (Show2)other;
         if(this.mode != that.mode) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // mode must be non-null.
      return this.mode.hashCode();
   }

   @Override
   public String toString() {
      return "Show(mode=" + this.mode + ")";
   }
}
