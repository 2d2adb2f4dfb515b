/*
 * UI state that gives an AppState as its reason. Two Hides are equal exactly when their reasons
 * are the same constant, and hashCode needs why to be non-null.
 */
package app.stems;

public final class Hide implements UiState {
   public final AppState why;

   public Hide(AppState why) {
      this.why = why;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Hide)) {
         return false;
      } else {
         Hide that = (Hide)other;
         if(this.why != that.why) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.why.hashCode();
   }

   @Override
   public String toString() {
      return "Hide(why=" + this.why + ")";
   }
}
