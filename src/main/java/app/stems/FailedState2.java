/*
 * Failed open outcome. lastError must be non-null but is not kept; only attempts is stored.
 */
package app.stems;

import c4.Intrinsics;

public final class FailedState2 implements OpenOutcome {
   public final int attempts;

   public FailedState2(String lastError, int attempts) {
      Intrinsics.checkNotNullParameter(lastError, "lastError");
      this.attempts = attempts;
   }
}
