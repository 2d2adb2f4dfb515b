/*
 * Two-argument callback whose variant picks one of five actions. Variant 0 renames an audio input
 * through the recorder controller. The other four render a take, a save button, path segments or
 * an update row from the two captured objects plus the composer argument. Every call returns the
 * same unit value.
 */
package app.stems;

import app.recorder.takes.TakeRenderer;
import app.recorder.ui.RytmScreensKt;

public final class NagCallback implements b4.e_2 {
   public final int variant;
   public final Object first;
   public final Object second;

   @Override
   public final Object d(Object arg1, Object arg2) {
      switch (this.variant) {
         case 0: {
            RecorderController controller = (RecorderController)this.first;
            AudioInputInfo input = (AudioInputInfo)this.second;
            Integer inputId = (Integer)arg1;
            String name = (String)arg2;
            // The input is resolved from its id and the captured input info before the rename is
            // dispatched with the new name.
            controller.dispatch(new RenameInput(controller.inputFor(inputId, input), name));
            break;
         }
         case 1:
            TakeRenderer.renderTake((StemViewModel)this.first, (Take)this.second, (e0.p_2)arg1, e0.d_2.S(1));
            break;
         case 2:
            RytmScreensKt.showSaveButton((StemViewModel)this.first, (RecordingJob)this.second, (e0.p_2)arg1, e0.d_2.S(65));
            break;
         case 3:
            RytmScreensKt.showPathSegments((String)this.first, (b4.c_2)this.second, (e0.p_2)arg1, e0.d_2.S(1));
            break;
         // Any variant other than 0 to 3 lands here and renders the update row.
         default:
            RytmScreensKt.showUpdateRow((StemViewModel)this.first, (Release)this.second, (e0.p_2)arg1, e0.d_2.S(1));
      }

      return p3.l_2.a;
   }

   /**
    * variant chooses the branch in d, and first and second must have the types that branch casts
    * to, or d throws ClassCastException.
    */
   public NagCallback(int flags, int variant, Object first, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   /**
    * Shortcut for the rename branch, variant 0.
    */
   public NagCallback(RecorderController controller, AudioInputInfo input) {
      this.variant = 0;
      this.first = controller;
      this.second = input;
   }
}
