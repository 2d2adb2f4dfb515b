@file:JvmName("g0_2")

package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Renamed library name: ui.graphics ColorKt + RectangleShapeKt merged (d = Color(argb), a = RectangleShape). */
@JvmName("d")
fun d(argb: Long): Color = Color(argb)

@JvmField
val a: b.g0_2 = b.g0_2(RectangleShape)
