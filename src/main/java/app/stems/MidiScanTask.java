/*
 * Holds the state that SampleCodec.connectToMidiDevice keeps across calls: the device iterator,
 * the current device, the MidiManager, the callback and the scanner, plus result and label.
 */
package app.stems;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;

import java.io.IOException;
import java.util.Iterator;

public final class MidiScanTask extends v3.c_2 {
    public Object result;
    public final SampleCodec scanner;
    public SampleCodec currentScanner;
    public Iterator devices;
    public MidiDeviceInfo device;
    public MidiManager midiManager;
    public b4.c_2 callback;
    public int label;

    public MidiScanTask(SampleCodec scanner, v3.c_2 continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object o(Object object) throws IOException {
        this.result = object;
        // o saves the incoming value in result, sets the sign bit of label, and calls
        // connectToMidiDevice again with two nulls and this task.
        this.label |= Integer.MIN_VALUE;
        return this.scanner.connectToMidiDevice(null, null, this);
    }
}
