/*
 * IOException carrying a fatal flag alongside a message that must be non-null.
 */
package app.stems;

import c4.Intrinsics;
import java.io.IOException;

public final class RecIOException extends IOException {
   public final boolean fatal;

   public RecIOException(String msg, boolean fatal) {
      super(msg);
      Intrinsics.checkNotNullParameter(msg, "msg");
      this.fatal = fatal;
   }
}
