/*
 * Draws one part of a delete prompt, picked by kind, for a target whose type depends on that kind.
 * Kind 0 builds its text from a Take's takeId with "DELETE " and "?". Kind 1 shows a SplitJob
 * name. Kind 2 shows "DELETE <NAME>?" for a FileEntry. Any other kind shows a DialogButton tied to
 * a SupportAction for a TakeSummary.
 */
package app.recorder.ui;

import app.dialogs.DialogKt;
import app.stems.FileEntry;
import app.stems.SplitJob;
import app.stems.Take;
import app.stems.TakeSummary;
import java.util.Locale;

public final class DeleteDialog implements b4.e_2 {
    public final int kind;
    /**
     * Cast to Take, SplitJob, FileEntry or TakeSummary according to kind; if the types don't
     * match, the cast throws ClassCastException.
     */
    public final Object target;

    public DeleteDialog(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                e0.p_2 composer = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    b0.l0_2.b(b.b_2.e("DELETE ", ((Take) this.target).takeId, "?"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.bodyStyle, composer, 0, 0, 65534);
                }
                return p3.l_2.a;
            case 1:
                e0.p_2 composer2 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    b0.l0_2.b(((SplitJob) this.target).name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 3120, 120830);
                }
                return p3.l_2.a;
            case 2:
                e0.p_2 composer3 = (e0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return p3.l_2.a;
                }
                // Locale.ROOT makes the upper-casing ignore the device language. For example,
                // "mix.wav" always becomes "MIX.WAV", so the text reads "DELETE MIX.WAV?".
                String name = ((FileEntry) this.target).name.toUpperCase(Locale.ROOT);
                c4.i_2.d(name, "toUpperCase(...)");
                b0.l0_2.b("DELETE " + name + "?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, SupportTextStyles.bodyStyle, composer3, 0, 0, 65534);
                return p3.l_2.a;
            default:
                e0.p_2 composer4 = (e0.p_2) obj;
                // The cast comes before the flag test, so a target of the wrong type throws even
                // on the early-return path.
                TakeSummary takeSummary = (TakeSummary) this.target;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                    return p3.l_2.a;
                }
                composer4.Q(1325239029);
                // A new SupportAction is built when h(takeSummary) returns true or G yields the
                // e0.l_2.a marker. This way a different summary gets a handler bound to it instead
                // of the one from G.
                boolean changed = composer4.h(takeSummary);
                Object rememberedValue = composer4.G();
                if (changed || rememberedValue == e0.l_2.a) {
                    rememberedValue = new SupportAction(takeSummary, 0);
                    composer4.Z(rememberedValue);
                }
                composer4.p(false);
                DialogKt.DialogButton((b4.a_2) rememberedValue, composer4, 0);
                return p3.l_2.a;
        }
    }
}
