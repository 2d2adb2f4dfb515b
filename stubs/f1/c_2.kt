@file:JvmName("c_2")

package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import p0.o_2

/** Renamed library name: ui.draw ClipKt (u = clip(modifier, shape)). */
@JvmName("u")
fun u(m: Modifier?, shape: Any?): o_2 = o_2.of(modifier.Modifier.real(m).clip(shape as androidx.compose.ui.graphics.Shape))
