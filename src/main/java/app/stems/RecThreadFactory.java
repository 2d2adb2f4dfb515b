/*
 * Names each thread by mode: 0 gives "rytm-rec-ctl", and any other mode gives "rytm-rec-open".
 */
package app.stems;

import java.util.concurrent.ThreadFactory;

public final class RecThreadFactory implements ThreadFactory {
   public final int mode;

   public RecThreadFactory(int mode) {
      this.mode = mode;
   }

   @Override
   public Thread newThread(Runnable r) {
      switch(this.mode) {
      case 0:
         return new Thread(r, "rytm-rec-ctl");
      default:
         return new Thread(r, "rytm-rec-open");
      }
   }
}
