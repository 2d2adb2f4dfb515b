package app.quaralor.ui;

import app.quaralor.UpdateManager;

/** Launches the captured launcher with {@link UpdateManager#mimeTypes}. */
public final class OpenClickHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final c.h_2 host;

    public OpenClickHandler(c.h_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        c.h_2 host = this.host;
        // All three branches make the same call, so kind never changes what is launched. An
        // unknown kind behaves like 0 or 1.
        switch (kind) {
            case 0:
                host.a0(UpdateManager.mimeTypes);
                break;
            case 1:
                host.a0(UpdateManager.mimeTypes);
                break;
            default:
                host.a0(UpdateManager.mimeTypes);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
