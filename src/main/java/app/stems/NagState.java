/*
 * Immutable record of nag bookkeeping. It holds a format version, first and last seen times,
 * session and impression counters, the session numbers when the nag was last shown, closed, opened
 * or thanked, a not-before time, and the supporter flag with its time. Nothing is ever mutated:
 * copy$default builds a new state and uses a bit mask to decide which fields to keep and which to
 * replace. Equality and hashing cover all twelve fields.
 */
package app.stems;

public final class NagState {
   /**
    * NagStateCodec accepts only version 1.
    */
   public final int version;
   /**
    * NagStateCodec rejects negative times and requires firstSeenAt to be no later than lastSeenAt.
    */
   public final long firstSeenAt;
   public final long lastSeenAt;
   /**
    * Capped at 1000000 by both NagTransform and the codec.
    */
   public final int sessions;
   /**
    * In a state the codec accepts, this never exceeds sessions, and it is zero exactly when
    * lastShownSession is zero.
    */
   public final int impressions;
   /**
    * The four session markers are either 0 or at most sessions in an accepted state.
    */
   public final int lastShownSession;
   /**
    * After each impression, NagTransform sets this to the current time plus a delay taken from
    * SampleCodec.RETENTION_MILLIS.
    */
   public final long notBefore;
   public final int closedSession;
   public final int openedSession;
   public final boolean supporter;
   public final long supporterAt;
   public final int thanksSession;

   public NagState(int version, long firstSeenAt, long lastSeenAt, int sessions, int impressions, int lastShownSession, long notBefore, int closedSession, int openedSession, boolean supporter, long supporterAt, int thanksSession) {
      super();
      this.version = version;
      this.firstSeenAt = firstSeenAt;
      this.lastSeenAt = lastSeenAt;
      this.sessions = sessions;
      this.impressions = impressions;
      this.lastShownSession = lastShownSession;
      this.notBefore = notBefore;
      this.closedSession = closedSession;
      this.openedSession = openedSession;
      this.supporter = supporter;
      this.supporterAt = supporterAt;
      this.thanksSession = thanksSession;
   }

   // A set bit in mask keeps the current value; lastSeenAt is always replaced and a cleared 0x200 bit sets supporter.
   public static NagState copy$default(NagState state, long firstSeenAt, long lastSeenAt, int sessions, int impressions, int lastShownSession, long notBefore, int closedSession, int openedSession, long supporterAt, int thanksSession, int mask) {
      return new NagState(state.version, (mask & 2) != 0 ? state.firstSeenAt : firstSeenAt, lastSeenAt, (mask & 8) != 0 ? state.sessions : sessions, (mask & 16) != 0 ? state.impressions : impressions, (mask & 32) != 0 ? state.lastShownSession : lastShownSession, (mask & 64) != 0 ? state.notBefore : notBefore, (mask & 128) != 0 ? state.closedSession : closedSession, (mask & 256) != 0 ? state.openedSession : openedSession, (mask & 512) != 0 ? state.supporter : true, (mask & 1024) != 0 ? state.supporterAt : supporterAt, (mask & 2048) != 0 ? state.thanksSession : thanksSession);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NagState)) {
         return false;
      } else {
         NagState that = (NagState)other;
         // All twelve fields must match, checked in declaration order.
         if (this.version != that.version) {
            return false;
         } else if (this.firstSeenAt != that.firstSeenAt) {
            return false;
         } else if (this.lastSeenAt != that.lastSeenAt) {
            return false;
         } else if (this.sessions != that.sessions) {
            return false;
         } else if (this.impressions != that.impressions) {
            return false;
         } else if (this.lastShownSession != that.lastShownSession) {
            return false;
         } else if (this.notBefore != that.notBefore) {
            return false;
         } else if (this.closedSession != that.closedSession) {
            return false;
         } else if (this.openedSession != that.openedSession) {
            return false;
         } else if (this.supporter != that.supporter) {
            return false;
         } else if (this.supporterAt != that.supporterAt) {
            return false;
         } else {
            return this.thanksSession == that.thanksSession;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash mixes every field that equals compares, with a factor of 31, so equal states hash
      // alike.
      int result = Integer.hashCode(this.version);
      result = b.b_2.b(result * 31, 31, this.firstSeenAt);
      result = b.b_2.b(result, 31, this.lastSeenAt);
      result = m.i_2.b(this.sessions, result, 31);
      result = m.i_2.b(this.impressions, result, 31);
      result = m.i_2.b(this.lastShownSession, result, 31);
      result = b.b_2.b(result, 31, this.notBefore);
      result = m.i_2.b(this.closedSession, result, 31);
      result = m.i_2.b(this.openedSession, result, 31);
      result = b.b_2.c(result, 31, this.supporter);
      result = b.b_2.b(result, 31, this.supporterAt);
      return result + Integer.hashCode(this.thanksSession);
   }

   @Override
   public String toString() {
      return "NagState(version=" + this.version + ", firstSeenAt=" + this.firstSeenAt + ", lastSeenAt=" + this.lastSeenAt + ", sessions=" + this.sessions + ", impressions=" + this.impressions + ", lastShownSession=" + this.lastShownSession + ", notBefore=" + this.notBefore + ", closedSession=" + this.closedSession + ", openedSession=" + this.openedSession + ", supporter=" + this.supporter + ", supporterAt=" + this.supporterAt + ", thanksSession=" + this.thanksSession + ")";
   }
}
