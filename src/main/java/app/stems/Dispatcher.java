/*
 * Each instance binds a mode to one target: the engine, a peak array, an action or a flow
 * collector. invoke casts that target and its arguments according to the mode. Mode 0 returns a
 * Boolean, the default mode returns an Integer, and modes 1 and 2 return Unit.
 */
package app.stems;

import app.controls.Renderer;
import app.waveform.Spectrum;
import b4.Function0;
import b4.Function2;
import c4.Intrinsics;
import e0.Composer;
import e0.d_2;
import java.util.concurrent.ArrayBlockingQueue;
import l4.Job;
import l4.a1_2;
import l4.k_2;
import l4.t_2;
import p3.Unit;
import p4.SafeCollector;
import q4.q_2;
import t3.Element;
import t3.Key;

// Mode 0 queues a recorded buffer, modes 1 and 2 draw composables, any other mode checks a flow's emission context.
public final class Dispatcher implements Function2 {
   public final int mode;
   public final Object target;

   /**
    * The leading int is ignored; otherwise this matches the two-argument constructor.
    */
   public Dispatcher(int ignored, int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object invoke(Object first, Object second) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0: {
         SyncStateStore engine = (SyncStateStore)target;
         short[] buf = (short[])first;
         Intrinsics.checkNotNullParameter(buf, "buf");
         RecordingQueue take = engine.currentTake;
         ArrayBlockingQueue queue;
         boolean offered;
         // A missing take or queue yields false, so a buffer that arrives with no active take is
         // dropped.
         if(take != null && (queue = take.queue) != null) {
            // offer never blocks. It returns false when the bounded queue is full, so the caller
            // is not stalled and that buffer is lost.
            offered = queue.offer(buf);
         } else {
            offered = false;
         }
         return offered;
      }
      case 1: {
         float[] peaks = (float[])target;
         Composer composer = (Composer)first;
         Spectrum.draw(peaks, composer, d_2.S(1));
         break;
      }
      case 2: {
         Function0 action = (Function0)target;
         Composer composer = (Composer)first;
         Renderer.render(action, composer, d_2.S(1));
         break;
      }
      default: {
         SafeCollector collector = (SafeCollector)target;
         int count = (Integer)first;
         Element element = (Element)second;
         Key key = element.getKey();
         Element collectElement = collector.collectContext.get(key);
         // This is a fold step in which count accumulates over the emission context's elements.
         // For the t_2.e key, the emitting job must descend from the collecting job.
         if(key == t_2.e) {
            Job collectJob = (Job)collectElement;
            Job emissionParent = (Job)element;
            // The loop climbs from the emitting job through q_2 parents until it reaches the
            // collecting job, a job that is not a q_2, or null.
            while(true) {
               Job parent = null;
               if(emissionParent == null) {
                  break;
               }
               if(emissionParent == collectJob || !(emissionParent instanceof q_2)) {
                  break;
               }
               q_2 scope = (q_2)emissionParent;
               k_2 handle = (k_2)a1_2.e.get(scope);
               if(handle != null) {
                  parent = handle.getParent();
               }
               emissionParent = parent;
            }
            // Any other stopping point means the value was emitted from a different coroutine.
            if(emissionParent != collectJob) {
               throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                       + emissionParent + ", expected child of " + collectJob
                       + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            }
            // With a null collecting job, the job key leaves count unchanged.
            if(collectJob != null) {
               count++;
            }
         } else if(element != collectElement) {
            // A mismatching element sets count to Integer.MIN_VALUE, so later increments keep it
            // far below any real count.
            count = Integer.MIN_VALUE;
         } else {
            count++;
         }
         return count;
      }
      }
      return Unit.INSTANCE;
   }

   public Dispatcher(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }
}
