/*
 * Rebuilds a NagState from a map of stored values under the key names listed here. An empty map
 * gives a fresh version-1 state. Any other map must hold Integer values under the int keys, Long
 * values under the long keys and a Boolean under "supporter". The result is null if the version is
 * not 1 or if any number breaks the state's range and consistency rules.
 */
package app.stems;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NagStateCodec {
   /**
    * Read as Integer; "v" holds the version.
    */
   public static final List intKeys;
   /**
    * Read as Long.
    */
   public static final List longKeys;
   /**
    * The full key set a non-empty map is checked against: seven int keys, four long keys and
    * "supporter", twelve in all.
    */
   public static final Set allKeys;

   static {
      List keys = q3.j_2.d0(new String[]{"v", "sessions", "impressions", "lastShownSession", "closedSession", "openedSession", "thanksSession"});
      intKeys = keys;
      keys = q3.j_2.d0(new String[]{"firstSeenAt", "lastSeenAt", "notBefore", "supporterAt"});
      longKeys = keys;
      allKeys = q3.k_2.G0(q3.k_2.A0(q3.k_2.z0(intKeys, longKeys), "supporter"));
   }

   // An empty map yields a fresh state; otherwise every key must be present with the right type
   // and consistent values, else null is returned.
   public static final NagState fromMap(Map map) {
      if (map.isEmpty()) {
         // Version 1, with every counter and time zero and no supporter.
         return new NagState(1, 0L, 0L, 0, 0, 0, 0L, 0, 0, false, 0L, 0);
      } else if (!c4.i_2.a(map.keySet(), allKeys)) {
         return null;
      } else {
         int capacity = q3.v_2.V(q3.m_2.m0(intKeys));
         // Capacity never goes below 16.
         Map intValues = new LinkedHashMap(capacity < 16 ? 16 : capacity);
         for (Object key : intKeys) {
            Object value = map.get(key);
            // A value of the wrong boxed type, such as a Long under an int key, counts as missing
            // and returns null.
            Integer v = value instanceof Integer ? (Integer) value : null;
            if (v == null) {
               return null;
            }
            intValues.put(key, v);
         }

         capacity = q3.v_2.V(q3.m_2.m0(longKeys));
         Map longValues = new LinkedHashMap(capacity < 16 ? 16 : capacity);
         for (Object key : longKeys) {
            Object value = map.get(key);
            // Likewise, an Integer under a long key is rejected.
            Long v = value instanceof Long ? (Long) value : null;
            if (v == null) {
               return null;
            }
            longValues.put(key, v);
         }

         Object supporterValue = map.get("supporter");
         Boolean supporterFlag = supporterValue instanceof Boolean ? (Boolean) supporterValue : null;
         if (supporterFlag == null) {
            return null;
         }

         boolean supporter = supporterFlag;
         // Only version 1 is accepted; any other number returns null.
         if (((Number) q3.v_2.U(intValues, "v")).intValue() != 1) {
            return null;
         }

         NagState parsed = new NagState(((Number) q3.v_2.U(intValues, "v")).intValue(), ((Number) q3.v_2.U(longValues, "firstSeenAt")).longValue(), ((Number) q3.v_2.U(longValues, "lastSeenAt")).longValue(), ((Number) q3.v_2.U(intValues, "sessions")).intValue(), ((Number) q3.v_2.U(intValues, "impressions")).intValue(), ((Number) q3.v_2.U(intValues, "lastShownSession")).intValue(), ((Number) q3.v_2.U(longValues, "notBefore")).longValue(), ((Number) q3.v_2.U(intValues, "closedSession")).intValue(), ((Number) q3.v_2.U(intValues, "openedSession")).intValue(), supporter, ((Number) q3.v_2.U(longValues, "supporterAt")).longValue(), ((Number) q3.v_2.U(intValues, "thanksSession")).intValue());
         List ints = q3.j_2.d0(new Integer[]{parsed.lastShownSession, parsed.closedSession, parsed.openedSession, parsed.thanksSession});
         List longs = q3.j_2.d0(new Long[]{parsed.firstSeenAt, parsed.lastSeenAt, parsed.notBefore, parsed.supporterAt});
         // A single negative time rejects the whole state.
         for (Object element : longs) {
            if (((Number) element).longValue() < 0L) {
               return null;
            }
         }

         // sessions must lie in 0..1000000 and impressions in 0..sessions. Example: sessions 3
         // with impressions 4 returns null.
         if (parsed.sessions >= 0 && parsed.sessions <= 1000000 && parsed.impressions >= 0 && parsed.impressions <= parsed.sessions) {
            // Every recorded session number has to lie within the sessions seen so far.
            for (Object element : ints) {
               int session = ((Number) element).intValue();
               if (session < 0 || session > parsed.sessions) {
                  return null;
               }
            }

            // No impressions and no last shown session go together.
            if (parsed.firstSeenAt <= parsed.lastSeenAt && (parsed.impressions == 0) == (parsed.lastShownSession == 0)) {
               return parsed;
            }
         }

         return null;
      }
   }

   public NagStateCodec() {
   }
}
