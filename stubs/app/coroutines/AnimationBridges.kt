@file:JvmName("AnimationBridges")

package app.coroutines

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Animation calls Java cannot make by their names, as they take value classes: infiniteRepeatable
// (its JVM name is mangled for the StartOffset parameter), and the Dp and Color vector converters,
// here over the program's boxed Dp (i2.e_2) and Color (w0.s_2) values.

/** infiniteRepeatable(animation, repeatMode) with the initial start offset at its default. */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** Dp.VectorConverter over boxed i2.e_2 values, handing each conversion on to the real one. */
@JvmField
val dpConverter: TwoWayConverter<i2.e_2, AnimationVector1D> = TwoWayConverter(
    { Dp.VectorConverter.convertToVector(it.real()) },
    { i2.e_2(Dp.VectorConverter.convertFromVector(it).value) },
)

/** Color.VectorConverter's convertToVector over boxed w0.s_2 colours. */
@JvmField
val colorToVector: (Any?) -> Any? = { value ->
    val color = Color((value as w0.s_2).a.toULong())
    Color.VectorConverter(color.colorSpace).convertToVector(color)
}

/** Color.VectorConverter(colorSpace)'s convertFromVector, giving boxed w0.s_2 colours. */
fun colorFromVector(colorSpace: x0.c_2): (Any?) -> Any? = { vector ->
    w0.s_2(Color.VectorConverter(colorSpace.real).convertFromVector(vector as AnimationVector4D).value.toLong())
}
