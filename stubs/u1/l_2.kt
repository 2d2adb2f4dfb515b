@file:JvmName("l_2")

package u1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Renamed library name: ui.geometry OffsetKt + SizeKt merged (b = Offset(x, y), h = Size(width, height)). */
@JvmName("b")
fun b(x: Float, y: Float): Offset = Offset(x, y)

@JvmName("h")
fun h(width: Float, height: Float): Size = Size(width, height)
