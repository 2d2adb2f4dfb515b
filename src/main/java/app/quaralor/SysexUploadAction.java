package app.quaralor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Write samples to a safe-named file inside a device folder. */
public final class SysexUploadAction implements Function1 {
    public final String folder;
    public final String fileName;
    public final short[] samples;
    public final RytmController viewModel;
    public final int stemIndex;
    public final List stems;

    public SysexUploadAction(
        String folder,
        String fileName,
        short[] samples,
        RytmController viewModel,
        int stemIndex,
        List stems
    ) {
        this.folder = folder;
        this.fileName = fileName;
        this.samples = samples;
        this.viewModel = viewModel;
        this.stemIndex = stemIndex;
        this.stems = stems;
    }

    @Override
    public final Object invoke(Object value) {
        RytmDevice device = (RytmDevice) value;
        // Only the file name goes through sanitizeName. The folder is joined as given. Progress
        // reporting gets the view model, stem index and stems list.
        device.writeSamples(
                RytmAudioHelper.joinPath(folder, RytmAudioHelper.sanitizeName(fileName)),
                samples,
                new ProgressUpdate(viewModel, stemIndex, stems, 2));
        return Unit.INSTANCE;
    }
}
