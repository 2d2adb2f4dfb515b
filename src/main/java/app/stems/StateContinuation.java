/*
 * Continuation for a suspended StemViewModel.withConnection call. Its fields hold locals across
 * the suspension. o stores the result, sets the top bit of label and calls withConnection again
 * with this object.
 */
package app.stems;

import java.io.IOException;

public final class StateContinuation extends v3.c_2 {
   public Object target;
   public String name;
   public b4.c_2 block;
   public Object result;
   public int label;
   public final StemViewModel owner;

   public StateContinuation(StemViewModel owner, v3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) throws IOException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StemViewModel.withConnection(this.owner, null, null, this);
   }
}
