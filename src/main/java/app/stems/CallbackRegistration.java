/*
 * Runnable that registers or unregisters the controller's DeviceChangeListener with AudioManager.
 * The controller's ready field serves as the flag for whether the listener is currently
 * registered.
 */
package app.stems;

import android.media.AudioManager;

public final class CallbackRegistration implements Runnable {
    public final boolean enable;
    public final RecorderController owner;

    public CallbackRegistration(boolean z, RecorderController recorderController) {
        this.enable = z;
        this.owner = recorderController;
    }

    @Override
    public final void run() {
        int registered;
        RecorderController recorderController = this.owner;
        DeviceChangeListener listener = recorderController.audioListener;
        AudioManager audioManager = recorderController.audioManager;
        boolean z = this.enable;
        // Registration happens only when enabling and not yet registered, and callbacks are
        // delivered on mainHandler.
        if (z && !recorderController.ready) {
            audioManager.registerAudioDeviceCallback(listener, recorderController.mainHandler);
            registered = 1;
        } else if (z || !recorderController.ready) {
            return;
        } else {
            audioManager.unregisterAudioDeviceCallback(listener);
            registered = 0;
        }
        // The flag is updated only after the register or unregister call returns.
        recorderController.ready = registered != 0;
    }
}
