/*
 * Fourteen states; Hide carries one as its why.
 */
package app.stems;

public enum AppState {
   UNREADABLE,
   OFF,
   BACKGROUND,
   SUPPORTER,
   ANSWERED,
   BUSY,
   RECORDING,
   UPDATING,
   FAILED,
   UPDATE_OFFERED,
   CRAMPED,
   FIRST_SESSION,
   NOT_DUE,
   UPDATE_CHECKING
}
