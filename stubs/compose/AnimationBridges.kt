@file:JvmName("AnimationBridges")

package compose

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

// Animation calls Java cannot make by their names, as they take value classes: infiniteRepeatable
// (its JVM name is mangled for the StartOffset parameter), and the two halves of the Color vector
// converter, over boxed Color values.

/** infiniteRepeatable(animation, repeatMode) with the initial start offset at its default. */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** Color.VectorConverter's convertToVector over boxed colours. */
@JvmField
val colorToVector: (Any?) -> Any? = { value ->
    val color = value as Color
    Color.VectorConverter(color.colorSpace).convertToVector(color)
}

/** Color.VectorConverter(colorSpace)'s convertFromVector, giving boxed colours. */
fun colorFromVector(colorSpace: ColorSpace): (Any?) -> Any? = { vector ->
    Color.VectorConverter(colorSpace).convertFromVector(vector as AnimationVector4D)
}
