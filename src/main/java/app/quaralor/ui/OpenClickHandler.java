/*
 * Launches the captured activity-result launcher with UpdateManager.mimeTypes as its input when
 * invoked; ToolbarContent creates it with kind 1 for its Open label.
 */
package app.quaralor.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.quaralor.UpdateManager;

/** Launches the captured launcher with {@link UpdateManager#mimeTypes}. */
public final class OpenClickHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public OpenClickHandler(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ManagedActivityResultLauncher launcher = this.launcher;
        // Case 0, case 1 and default make the same launch call, so the kind value does not change
        // what happens.
        switch (kind) {
            case 0:
                launcher.launch(UpdateManager.mimeTypes);
                break;
            case 1:
                launcher.launch(UpdateManager.mimeTypes);
                break;
            default:
                launcher.launch(UpdateManager.mimeTypes);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
