@file:JvmName("ColorUtils")

package paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Renamed library name: ui.graphics RectangleShapeKt + ColorKt (RECTANGLE_SHAPE, color(argb) = Color(long)). */
@JvmField
val RECTANGLE_SHAPE: b.g0_2 = b.g0_2(RectangleShape)

@JvmName("color")
fun color(argb: Long): Color = Color(argb)
