/*
 * Zero-argument callback that hands RecordingUtils.audioMimeTypes to permissionRequester.d0.
 */
package app.recorder.ui;

public final class RequestPermissionsAction implements b4.a_2 {
    public final int kind;
    public final c.m_2 permissionRequester;

    public RequestPermissionsAction(c.m_2 permissionRequester, int kind) {
        this.kind = kind;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final Object a() {
        // Both branches make the same call, so every kind value gives the same result.
        switch (this.kind) {
            case 0:
                this.permissionRequester.d0(app.stems.RecordingUtils.audioMimeTypes);
                break;
            default:
                this.permissionRequester.d0(app.stems.RecordingUtils.audioMimeTypes);
                break;
        }
        return p3.l_2.a;
    }
}
