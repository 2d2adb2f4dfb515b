/*
 * Zero-argument callback that clears the view model's errorMessage and then calls submit with a
 * NagTransform. Kinds 2 and 3 build the transform with 5, pass true and, when submit returns
 * false, put a retry message back into errorMessage; kinds 0, 1 and every other kind build it with
 * 3, pass false and ignore the result.
 */
package app.recorder.ui;

public final class SupportAction implements b4.a_2 {
    public final int kind;
    public final app.stems.SupportViewModel viewModel;

    public SupportAction(app.stems.SupportViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        boolean submit;
        switch (this.kind) {
            case 0:
                app.stems.SupportViewModel supportViewModel = this.viewModel;
                // Clearing first removes an error left from an earlier tap before this submit
                // runs, whatever its outcome.
                supportViewModel.errorMessage.setValue(null);
                supportViewModel.submit(new app.stems.NagTransform(supportViewModel, 3), false);
                break;
            case 1:
                app.stems.SupportViewModel supportViewModel2 = this.viewModel;
                supportViewModel2.errorMessage.setValue(null);
                supportViewModel2.submit(new app.stems.NagTransform(supportViewModel2, 3), false);
                break;
            case 2:
                app.stems.SupportViewModel supportViewModel3 = this.viewModel;
                e0.i1_2 errorMessage = supportViewModel3.errorMessage;
                errorMessage.setValue(null);
                submit = supportViewModel3.submit(new app.stems.NagTransform(supportViewModel3, 5), true);
                // Only a false result sets the message; SupportPanelContent reads errorMessage
                // after drawing any stage and shows it after the stage content.
                if (!submit) {
                    errorMessage.setValue("Couldn't save that on this phone. Try again.");
                    break;
                }
                break;
            case 3:
                app.stems.SupportViewModel supportViewModel4 = this.viewModel;
                e0.i1_2 errorMessage2 = supportViewModel4.errorMessage;
                errorMessage2.setValue(null);
                submit = supportViewModel4.submit(new app.stems.NagTransform(supportViewModel4, 5), true);
                if (!submit) {
                    errorMessage2.setValue("Couldn't save that on this phone. Try again.");
                    break;
                }
                break;
            default:
                app.stems.SupportViewModel supportViewModel5 = this.viewModel;
                supportViewModel5.errorMessage.setValue(null);
                supportViewModel5.submit(new app.stems.NagTransform(supportViewModel5, 3), false);
                break;
        }
        return p3.l_2.a;
    }
}
