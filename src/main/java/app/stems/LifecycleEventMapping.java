/*
 * Builds a table once, when the class loads, that maps Lifecycle.Event ordinals to small switch
 * labels, so code can switch on start and stop events.
 */
package app.stems;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
   // Switch labels by event ordinal: ON_START -> 1, ON_STOP -> 2, others 0.
   public static final int[] EVENT_SWITCH_MAP;

   static {
      int[] ordinals = new int[Lifecycle.Event.values().length];
      try {
         ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      EVENT_SWITCH_MAP = ordinals;
   }

   public LifecycleEventMapping() {
   }
}
