package app.coroutines;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.functions.Function1;

/** Renamed library name: androidx.compose.animation.core.TwoWayConverterImpl(convertToVector, convertFromVector); hands on to the real TwoWayConverter. */
public final class g1_2 implements TwoWayConverter {
    public final TwoWayConverter real;

    public g1_2(Function1 convertToVector, Function1 convertFromVector) {
        this.real = VectorConvertersKt.TwoWayConverter(convertToVector, convertFromVector);
    }

    @Override
    public Function1 getConvertToVector() {
        return real.getConvertToVector();
    }

    @Override
    public Function1 getConvertFromVector() {
        return real.getConvertFromVector();
    }
}
