package app.stems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Write samples to a safe-named file inside a device folder. */
public final class WriteWavTask implements Function1 {
    public final String folder;
    public final String fileName;
    public final short[] samples;
    public final RytmStemController viewModel;
    public final int sampleRate;
    public final List stems;

    public WriteWavTask(
        String folder,
        String fileName,
        short[] samples,
        RytmStemController viewModel,
        int sampleRate,
        List stems
    ) {
        this.folder = folder;
        this.fileName = fileName;
        this.samples = samples;
        this.viewModel = viewModel;
        this.sampleRate = sampleRate;
        this.stems = stems;
    }

    @Override
    public final Object invoke(Object value) {
        RytmDevice device = (RytmDevice) value;
        // Only the file name goes through toSafeName. The folder is joined as given. Progress
        // reporting gets the view model, rate and stems list.
        device.writeFile(
                MidiSampleEngine.joinPath(folder, MidiSampleEngine.toSafeName(fileName)),
                samples,
                new ProgressUpdate(viewModel, sampleRate, stems, 2));
        return Unit.INSTANCE;
    }
}
