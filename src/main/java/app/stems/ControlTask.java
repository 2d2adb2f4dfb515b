/*
 * Runnable that performs one controller step chosen by mode. Mode 0 runs startup recovery and then
 * shows the recorder, mode 1 reports a permission result, and any other mode reports the current
 * permission state. Each path reads the input list again and hands its result to
 * SyncStateStore.reduce.
 */
package app.stems;

import app.ui.ComposeWidgets;
import c4.Intrinsics;
import java.util.List;
import o4.a0_2;
import p3.Failure;
import q3.EmptyList;

public final class ControlTask implements Runnable {
   public final int mode;
   public final SyncStateStore controller;
   public final boolean granted;
   public final boolean rationale;

   public ControlTask(SyncStateStore controller, boolean granted, boolean rationale, int mode) {
      this.mode = mode;
      this.controller = controller;
      this.granted = granted;
      this.rationale = rationale;
   }

   @Override
   public void run() {
      switch(this.mode) {
      case 0: {
         SyncStateStore controller = this.controller;
         // Startup work happens only in the IDLE phase; in any other phase mode 0 does nothing.
         if(Intrinsics.areEqual(((RecModel)controller.state.getValue()).phase, ConnectionStates.IDLE)) {
            controller.takesDir.mkdirs();
            Object recovered;
            try {
               // A throwing recovery is wrapped as a Failure and then read as an empty list, so
               // startup still goes on to the Show step.
               recovered = controller.takeStore.recoverUnfinished();
            } catch (Throwable failure) {
               recovered = ComposeWidgets.wrapFailure(failure);
            }

            List takes = (List)(recovered instanceof Failure ? EmptyList.INSTANCE : recovered);
            if(!takes.isEmpty()) {
               int size = takes.size();
               // For example, three recovered takes give "Recovered 3 unfinished takes.".
               String message = size == 1 ? "Recovered 1 unfinished take." : "Recovered " + size + " unfinished takes.";
               // The pre-increment gives each notice an id one above the previous one.
               int id = ++controller.noticeCounter;
               a0_2 notices = controller.notices;
               Notice notice = new Notice(message, id);
               notices.j(null, notice);
               // The take list is refreshed only when something was recovered.
               controller.refreshTakes();
            }

            List inputs = controller.listInputs();
            // This is null when no input was saved before.
            String savedInput = controller.prefs.getString("recInput", (String)null);
            controller.reduce(new Show(this.granted, this.rationale, inputs, savedInput));
         }
         return;
      }
      case 1: {
         SyncStateStore controller = this.controller;
         List inputs = controller.listInputs();
         controller.reduce(new PermissionResult(this.granted, this.rationale, inputs));
         return;
      }
      default: {
         SyncStateStore controller = this.controller;
         List inputs = controller.listInputs();
         controller.reduce(new PermissionState(this.granted, this.rationale, inputs));
         return;
      }
      }
   }
}
