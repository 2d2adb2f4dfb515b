/*
 * Listens for system recording configuration changes and reports to a NagLambda whether the client
 * behind this AudioRecord is silenced.
 */
package app.stems;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.Iterator;
import java.util.List;

public final class RecordingConfigListener extends AudioManager.AudioRecordingCallback {
    public final NagLambda owner;
    public final AudioRecord record;

    public RecordingConfigListener(NagLambda nag, AudioRecord record) {
        this.owner = nag;
        this.record = record;
    }

    @Override
    public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        c4.i_2.e(configs, "configs");
        Iterator<AudioRecordingConfiguration> it = configs.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The configuration matching this record is the one whose client audio session id
            // equals the record's session id.
            if (((AudioRecordingConfiguration) next).getClientAudioSessionId() == this.record.getAudioSessionId()) {
                break;
            }
        }
        AudioRecordingConfiguration c = (AudioRecordingConfiguration) next;
        // With no match it uses what q3.k_2.s0 returns for the list, and it reports nothing when
        // that is null.
        if (c == null && (c = (AudioRecordingConfiguration) q3.k_2.s0(configs)) == null) {
            return;
        }
        boolean quiet = c.isClientSilenced();
        owner.invoke(Boolean.valueOf(quiet));
    }
}
