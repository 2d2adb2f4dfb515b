/*
 * Invoked with a device, writes the samples under the given name with a UI callback built from the
 * view model, then replaces the view model's stem list with a fresh listing of its current path.
 */
package app.stems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Write samples to a device file, then refresh the listing of the current folder. */
public final class SampleWriter2 implements Function1 {
    public final String name;
    public final short[] samples;
    public final RytmStemController viewModel;

    public SampleWriter2(String name, short[] samples, RytmStemController viewModel) {
        this.name = name;
        this.samples = samples;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        RytmDevice device = (RytmDevice) value;
        RytmStemController viewModel;
        device.writeFile(name, samples, new UiCallback(viewModel = this.viewModel, 3));
        viewModel.setStems(device.listDir(viewModel.getCurrentPath()));
        return Unit.INSTANCE;
    }
}
