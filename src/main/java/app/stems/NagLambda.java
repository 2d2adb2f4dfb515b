/*
 * One-argument callback whose variant decides what to do with the captured target. It can toggle
 * silence through the recorder controller, draw a level meter, set an accessibility description
 * for clipping, sanitize and store a name, or signal a completion target when a failure arrives. f
 * casts its argument to the type its variant expects, and every branch returns unit.
 */
package app.stems;

import java.util.regex.Pattern;
import app.recorder.ui.SupportColors;

public final class NagLambda implements b4.c_2 {
   public final int variant;
   public final Object target;

   /**
    * Variant 0 passes the boolean straight into a Silenced action.
    */
   public final void invoke(boolean enabled) {
      RecorderController controller = (RecorderController)this.target;
      controller.dispatch(new Silenced(enabled));
   }

   // Draws a centre line and one vertical bar per level, aligned to the right edge.
   public final void invoke(z0.d_2 drawScope) {
      // step is one two-hundredth of the canvas width. Example: a width of 400 gives step 2, so
      // barW is max(1.5, 1.1) = 1.5.
      float step = w0.f_2.d(drawScope.b()) / 200;
      float midY = w0.f_2.b(drawScope.b()) / 2;
      z0.d_2.E(drawScope, SupportColors.colorOnSurface, s.i_2.b(0.0F, midY), s.i_2.b(w0.f_2.d(drawScope.b()), midY), 1.0F, null, 496);
      float barW = Math.max(1.5F, 0.55F * step);
      float[] levels = (float[])this.target;
      int count = levels.length;

      for(int index = 0; index < count; ++index) {
         // Bar centres run leftward from the right edge. The last level sits half a step in from
         // the edge, and each earlier level sits one full step further left.
         float x = w0.f_2.d(drawScope.b()) - (levels.length - index - 0.5F) * step;
         // h never drops below 1, so a silent level still draws a bar 2 high, centred on midY.
         float h = Math.max(1.0F, a.a_2.y(levels[index], 0.0F, 1.0F) * midY * 0.94F);
         z0.d_2.E(drawScope, SupportColors.colorError, s.i_2.b(x, midY - h), s.i_2.b(x, h + midY), barW, null, 496);
      }
   }

   public final void invoke(v1.i_2 semantics) {
      i4.c_2 property = v1.r_2.a[3];
      v1.s_2 key = v1.p_2.j;
      key.a(semantics, new v1.d_2());
      // The text depends only on the reading's clipped flag.
      String description = ((MeterReading)this.target).clipped ? "Clipped. Double-tap to reset" : "No clipping";
      v1.r_2.d(semantics, description);
   }

   // Keeps letters, digits, spaces, '_' and '-', then trims and cuts the name to 24 characters.
   public final void invoke(String it) {
      // Every character outside the allowed set becomes an underscore. Example: "take#1" becomes
      // "take_1" before trimming.
      Pattern pattern = Pattern.compile("[^A-Za-z0-9 _\\-]");
      String sanitized = pattern.matcher(it).replaceAll("_");
      ((e0.b1_2)this.target).setValue(k4.c_2.t0(k4.c_2.u0(sanitized).toString(), 24));
   }

   public final void invoke(Throwable cause) {
      ((t4.c_2)this.target).d(null);
   }

   @Override
   public final Object f(Object o) {
      switch (this.variant) {
         case 0:
            this.invoke(((Boolean)o).booleanValue());
            return p3.l_2.a;
         case 1:
            this.invoke((z0.d_2)o);
            return p3.l_2.a;
         case 2:
            this.invoke((v1.i_2)o);
            return p3.l_2.a;
         case 3:
            this.invoke((String)o);
            return p3.l_2.a;
         default:
            this.invoke((Throwable)o);
            return p3.l_2.a;
      }
   }

   public NagLambda(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   /**
    * This form always builds variant 4, the failure branch.
    */
   public NagLambda(t4.c_2 target, t4.b_2 owner) {
      this.variant = 4;
      this.target = target;
   }
}
