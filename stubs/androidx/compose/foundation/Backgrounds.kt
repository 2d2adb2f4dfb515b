@file:JvmName("Backgrounds")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import p0.o_2

/** Renamed library name: foundation BackgroundKt (background(modifier, color, shape)). */
@JvmName("background")
fun background(m: Modifier?, color: Color, shape: Any?): o_2 = o_2.of(modifier.Modifier.real(m).background(color, shape as androidx.compose.ui.graphics.Shape))
