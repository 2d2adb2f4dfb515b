/*
 * Wraps System.currentTimeMillis as a zero-argument function object, and shares one instance,
 * CURRENT_TIME_MILLIS, so callers can pass the clock around as a value.
 */
package app.stems;

public final class CurrentTimeMillisFunction extends c4.g_2 implements b4.a_2 {
   public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   @Override
   public final Object a() {
      return System.currentTimeMillis();
   }

   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
