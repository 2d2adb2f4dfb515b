/*
 * Zero-argument callback whose effect is picked by kind: kind 0 asks the view model's syncManager
 * for SyncCommands.START and then hands the Android record-audio permission name to
 * permissionRequester.d0, while any other kind calls disconnectMidi and then hands
 * RecordingUtils.audioMimeTypes to d0.
 */
package app.recorder.ui;

public final class AudioPermissionAction implements b4.a_2 {
    public final int kind;
    public final app.stems.RytmStemController viewModel;
    public final c.m_2 permissionRequester;

    public AudioPermissionAction(app.stems.RytmStemController viewModel, c.m_2 permissionRequester, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // START is requested before d0 is called, so it has already been issued even if d0
                // throws.
                this.viewModel.syncManager.request(app.stems.SyncCommands.START);
                this.permissionRequester.d0("android.permission.RECORD_AUDIO");
                break;
            default:
                this.viewModel.disconnectMidi();
                String[] mimeTypes = app.stems.RecordingUtils.audioMimeTypes;
                this.permissionRequester.d0(mimeTypes);
                break;
        }
        return p3.l_2.a;
    }
}
