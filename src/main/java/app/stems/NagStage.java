/*
 * Three stages in declared order: notice, after support, thanks.
 */
package app.stems;

public enum NagStage {
   NOTICE,
   AFTER_SUPPORT,
   THANKS;
}
