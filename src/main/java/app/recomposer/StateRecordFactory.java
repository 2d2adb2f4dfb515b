/*
 * Builds ProvidedEntry records in one of two modes set by the constructor used: the no-argument
 * form keeps its own DefaultRecordPolicy and returns it from getPolicy, while the ClickAction form
 * hands a shared update policy to each record and leaves getPolicy to the superclass.
 */
package app.recomposer;

import action.ClickAction;

public final class StateRecordFactory extends LocalValueProvider {
  // 0: delegate is the DefaultRecordPolicy returned by getPolicy; 1: delegate is the UpdatePolicy passed to records.
  public final int kind;
  public final Object delegate;

  @Override
  public final ProvidedEntry createRecord(Object snapshotId) {
    switch (kind) {
      case 0:
        // Mode 0 records get no update policy; the third argument is true only when the snapshot
        // id is null.
        return new ProvidedEntry(this, snapshotId, snapshotId == null, null, true);
      default:
        return new ProvidedEntry(this, snapshotId, snapshotId == null, (UpdatePolicy) delegate, true);
    }
  }

  @Override public RecordPolicy getPolicy() {
    switch (kind) {
      case 0:
        return (DefaultRecordPolicy) delegate;
      default:
        return super.getPolicy();
    }
  }

  public StateRecordFactory(ClickAction block) {
    super(block);
    kind = 1;
    delegate = RecomposerRegistry.DEFAULT_POLICY;
  }

  public StateRecordFactory() {
    super(Surface.DEFAULT_ACTION);
    kind = 0;
    delegate = new DefaultRecordPolicy();
  }
}
