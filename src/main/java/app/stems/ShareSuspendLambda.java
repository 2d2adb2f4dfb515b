/*
 * Suspendable two-argument block with two variants. Variant 0 shares an exported file through
 * FileUtils.shareFile, using the view model's context, the format's MIME type and a "Share
 * <title>" caption. Variant 1 takes the coroutine scope it receives and passes two new blocks to
 * l4.y_2.n: one built from the state, one from the request, both with the same owner. d gets a new
 * instance from l and runs its body o at once with the unit value.
 */
package app.stems;

import java.io.File;

public final class ShareSuspendLambda extends v3.i_2 implements b4.e_2 {
   /**
    * Variant 0 keeps the view model here. Variant 1 keeps the scope handed to l.
    */
   public Object scope;
   public final Object firstArg;
   public final Object secondArg;
   public final int variant;
   public final Object thirdArg;

   @Override
   public final Object d(Object first, Object second) {
      int variant = this.variant;
      l4.w_2 scope = (l4.w_2) first;
      t3.d_2 completion = (t3.d_2) second;
      switch (variant) {
         case 0:
            ((ShareSuspendLambda) this.l(scope, completion)).o(p3.l_2.a);
            return p3.l_2.a;
         default:
            ((ShareSuspendLambda) this.l(scope, completion)).o(p3.l_2.a);
            return p3.l_2.a;
      }
   }

   @Override
   public final t3.d_2 l(Object value, t3.d_2 completion) {
      switch (this.variant) {
         case 0:
            // Variant 0 ignores value and keeps the view model as its scope.
            return new ShareSuspendLambda((StemViewModel) this.scope, (File) this.firstArg, (ExportFormat) this.secondArg, (String) this.thirdArg, completion);
         default:
            ShareSuspendLambda lambda = new ShareSuspendLambda((i1.b0_2) this.firstArg, (v.v0_2) this.secondArg, (z.e0_2) this.thirdArg, completion);
            // Variant 1 keeps the received coroutine scope for o to use.
            lambda.scope = value;
            return lambda;
      }
   }

   @Override
   public final Object o(Object result) {
      switch (this.variant) {
         case 0:
            a.a_2.b0(result);
            StemViewModel viewModel = (StemViewModel) this.scope;
            File file = (File) this.firstArg;
            ExportFormat format = (ExportFormat) this.secondArg;
            String title = (String) this.thirdArg;
            // The caption is "Share " followed by the title, for example "Share Drums".
            FileUtils.shareFile(viewModel.context, file, format.mime, "Share ".concat(title));
            return p3.l_2.a;
         default:
            a.a_2.b0(result);
            l4.w_2 coroutineScope = (l4.w_2) this.scope;
            i1.b0_2 owner = (i1.b0_2) this.firstArg;
            l4.y_2.n(coroutineScope, null, new v.d0_2(owner, (v.v0_2) this.secondArg, null, 0), 1);
            l4.y_2.n(coroutineScope, null, new a0.u_2(owner, (z.e0_2) this.thirdArg, null, 22), 1);
            return p3.l_2.a;
      }
   }

   public ShareSuspendLambda(StemViewModel viewModel, File file, ExportFormat format, String title, t3.d_2 completion) {
      super(2, completion);
      this.variant = 0;
      this.scope = viewModel;
      this.firstArg = file;
      this.secondArg = format;
      this.thirdArg = title;
   }

   /**
    * scope stays null until l supplies one, so o must run on an instance that l returned.
    */
   public ShareSuspendLambda(i1.b0_2 owner, v.v0_2 state, z.e0_2 request, t3.d_2 completion) {
      super(2, completion);
      this.variant = 1;
      this.firstArg = owner;
      this.secondArg = state;
      this.thirdArg = request;
   }
}
