/*
 * Each call to a stops MidiSampleEngine playback and returns p3.l_2.a.
 */
package app.recorder.ui;

import app.stems.MidiSampleEngine;

public final class RefreshAction implements b4.a_2 {
    @Override
    public final Object a() {
        MidiSampleEngine.INSTANCE.stopPlayback();
        return p3.l_2.a;
    }
}
