package support;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Renamed library name: the R8-merged ActivityResultContracts class; kind 8 = OpenDocument (input: the MIME types). Holds the real contract. */
public final class ResultContract {
    public final ActivityResultContract real;

    public ResultContract(int kind) {
        if (kind != 8) {
            throw new IllegalArgumentException("result contract kind " + kind);
        }
        this.real = new ActivityResultContracts.OpenDocument();
    }
}
