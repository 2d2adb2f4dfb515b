package app.stems;

import b4.Function0;
import b4.c_2;
import p3.Unit;

// Mode 0 reports whether the controller's generation has moved on; mode 1 forwards the value to a callback.
public final class GenerationCheck implements Function0 {
   public final int mode;
   public final int gen;
   public final Object target;

   public GenerationCheck(int gen, SyncStateStore controller) {
      this.mode = 0;
      this.gen = gen;
      this.target = controller;
   }

   @Override
   public Object invoke() {
      switch(this.mode) {
      case 0:
         // True once jobCounter has moved past the captured gen, meaning a newer request has
         // started since this check was created.
         return this.gen != ((SyncStateStore)this.target).jobCounter.get();
      default:
         ((c_2)this.target).f(this.gen);
         return Unit.INSTANCE;
      }
   }

   public GenerationCheck(c_2 dispatcher, int gen) {
      this.mode = 1;
      this.target = dispatcher;
      this.gen = gen;
   }
}
