@file:JvmName("ClipModifiers")

package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import p0.o_2

/** Renamed library name: androidx.compose.ui.draw.ClipKt (clip(modifier, shape)). */
@JvmName("clip")
fun clip(m: Modifier?, shape: Any?): o_2 = o_2.of(modifier.Modifier.real(m).clip(shape as androidx.compose.ui.graphics.Shape))
