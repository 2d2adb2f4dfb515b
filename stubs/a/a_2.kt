@file:JvmName("a_2")

package a

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Renamed library name: R8-merged statics (l = foundation border(width, color, shape), n = coerceIn(float), G = setOf(vararg)). */
@JvmName("l")
fun l(m: Modifier?, width: Dp, color: Color, shape: Any?): Modifier =
    (m ?: Modifier).border(width, color, b.g0_2.real(shape))

@JvmName("n")
fun n(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

@JvmName("G")
fun G(elements: Array<Any?>): Set<Any?> = setOf(*elements)
