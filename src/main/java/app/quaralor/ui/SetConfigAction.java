package app.quaralor.ui;

import app.quaralor.RytmController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetConfigAction implements Function0 {
    public final int kind;

    public final RytmController model;

    public final String text;

    @Override
    public final Object invoke() {
        // Kind 0 stores the text as the selection. Every other kind requests the text; kind 1
        // passes ViewModelActionRunner action 11 and the rest pass action 10.
        switch (this.kind) {
            case 0: {
                this.model.stemMode.setValue(this.text);
                break;
            }
            case 1: {
                this.model.downloadFile(this.text, new ViewModelActionRunner(this.model, 11));
                break;
            }
            default: {
                this.model.downloadFile(this.text, new ViewModelActionRunner(this.model, 10));
            }
        }
        return Unit.INSTANCE;
    }

    public SetConfigAction(RytmController model, String text, int kind) {
        this.kind = kind;
        this.model = model;
        this.text = text;
    }
}
