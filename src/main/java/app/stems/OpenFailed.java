/*
 * Immutable recording result reporting that the input with the given id could not be opened,
 * together with the failure message. Two results are equal when both id and message match.
 */
package app.stems;

public final class OpenFailed implements RecordResult {
   public final int inputId;
   public final String message;

   /**
    * Argument order: message comes first, then inputId.
    */
   public OpenFailed(String message, int inputId) {
      this.inputId = inputId;
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenFailed)) {
         return false;
      } else {
         OpenFailed that = (OpenFailed)other;
         if (this.inputId != that.inputId) {
            return false;
         } else {
            return c4.i_2.a(this.message, that.message);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.inputId);
      // Throws if message is null.
      return result * 31 + this.message.hashCode();
   }

   @Override
   public String toString() {
      return "OpenFailed(inputId=" + this.inputId + ", message=" + this.message + ")";
   }
}
