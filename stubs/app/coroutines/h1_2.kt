package app.coroutines

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

/**
 * Renamed library name: animation.core VectorConvertersKt (a = Float.VectorConverter, c =
 * Dp.VectorConverter over boxed i2.e_2 values, handing each conversion on to the real one).
 */
class h1_2 private constructor() {
    companion object {
        @JvmField
        val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

        @JvmField
        val c: TwoWayConverter<i2.e_2, AnimationVector1D> = TwoWayConverter(
            { Dp.VectorConverter.convertToVector(it.real()) },
            { i2.e_2(Dp.VectorConverter.convertFromVector(it).value) },
        )
    }
}
