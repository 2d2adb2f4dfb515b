/*
 * Maps one NagState to the next, with variant choosing the event: impression shown, activity seen,
 * last-seen refresh, nag closed, nag opened, or user became a supporter. Each branch takes a time
 * from the host codec's resolveTimeout. It then builds the result with NagState.copy$default, and
 * the mask in each call decides which fields change.
 */
package app.stems;

public final class NagTransform implements b4.c_2 {
   public final int variant;
   public final RecorderHost host;

   public NagTransform(RecorderHost host, int variant) {
      this.variant = variant;
      this.host = host;
   }

   public final NagState invoke(NagState state) {
      SampleCodec codec = this.host.codec;
      long now;
      switch (this.variant) {
         case 0:
            // The nag was shown: count the impression and push the next one back.
            now = codec.resolveTimeout(state);
            int impressions = Math.min(state.impressions + 1, 1000000);
            // Mask 3979 replaces impressions, lastShownSession, now the current session, and
            // notBefore. The RETENTION_MILLIS index is derived from impressions - 1 with the
            // bounds 0 and 3.
            return NagState.copy$default(state, 0L, now, 0, impressions, state.sessions, now + SampleCodec.RETENTION_MILLIS[a.a_2.z(impressions - 1, 0, 3)], 0, 0, 0L, 0, 3979);
         case 1:
            // A new session starts on first use or after 30 minutes without activity.
            now = codec.resolveTimeout(state);
            int sessions = state.sessions;
            boolean firstSession = sessions == 0;
            boolean newSession = firstSession || now - state.lastSeenAt >= 1800000L;
            long firstSeenAt = firstSession ? now : state.firstSeenAt;
            if (newSession) {
               sessions = Math.min(sessions + 1, 1000000);
            }
            // Mask 4081 writes firstSeenAt and sessions. Example: last seen at 1,000,000 and now
            // 2,900,000 differ by 1,900,000, which is at least 1,800,000, so sessions goes from 4
            // to 5.
            return NagState.copy$default(state, firstSeenAt, now, sessions, 0, 0, 0L, 0, 0, 0L, 0, 4081);
         case 2:
            // Mask 4091 refreshes only lastSeenAt. A state with no sessions comes back unchanged.
            return state.sessions != 0 ? NagState.copy$default(state, 0L, codec.resolveTimeout(state), 0, 0, 0, 0L, 0, 0, 0L, 0, 4091) : state;
         case 3:
            now = codec.resolveTimeout(state);
            // Mask 3963 records the current session as closedSession.
            return NagState.copy$default(state, 0L, now, 0, 0, 0, 0L, state.sessions, 0, 0L, 0, 3963);
         case 4:
            now = codec.resolveTimeout(state);
            // Mask 3835 records the current session as openedSession.
            return NagState.copy$default(state, 0L, now, 0, 0, 0, 0L, 0, state.sessions, 0L, 0, 3835);
         default:
            // Marks the user as supporter, keeping the first supporter time.
            now = codec.resolveTimeout(state);
            // Mask 507 also stores the current session as thanksSession.
            return NagState.copy$default(state, 0L, now, 0, 0, 0, 0L, 0, 0, state.supporter ? state.supporterAt : now, state.sessions, 507);
      }
   }

   @Override
   public final Object f(Object o) {
      return this.invoke((NagState) o);
   }
}
