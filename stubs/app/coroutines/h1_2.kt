package app.coroutines

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

/**
 * Renamed library name: animation.core VectorConvertersKt (a = Float.VectorConverter, c =
 * Dp.VectorConverter).
 */
class h1_2 private constructor() {
    companion object {
        @JvmField
        val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

        @JvmField
        val c: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
    }
}
