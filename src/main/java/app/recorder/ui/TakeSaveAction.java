/*
 * Shows DialogKt.SaveDialog for one TakeSummary with its export target and phone flag. The flags
 * for that call come from e0.d_2.S(1), not from obj2.
 */
package app.recorder.ui;

import app.dialogs.DialogKt;
import app.stems.ExportTarget;
import app.stems.TakeSummary;

public final class TakeSaveAction implements b4.e_2 {
    public final ExportTarget exportTarget;
    public final boolean isPhone;
    public final TakeSummary take;

    public TakeSaveAction(TakeSummary takeSummary, ExportTarget exportTarget, boolean z, int i) {
        this.take = takeSummary;
        this.exportTarget = exportTarget;
        this.isPhone = z;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        e0.p_2 composer = (e0.p_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = e0.d_2.S(1);
        DialogKt.SaveDialog(this.take, this.exportTarget, this.isPhone, composer, updateChangedFlags);
        return p3.l_2.a;
    }
}
