@file:JvmName("SizeModifiers")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import p0.o_2

/** Renamed library name: foundation.layout SizeKt + PaddingKt under readable names (FILL_WIDTH = fillMaxWidth(), height, padding(all)). */
@JvmField
val FILL_WIDTH: o_2 = o_2.of(Modifier.fillMaxWidth())

@JvmName("height")
fun height(m: Modifier?, height: Dp): o_2 = o_2.of(modifier.Modifier.real(m).height(height))

@JvmName("padding")
fun padding(m: Modifier?, all: Dp): o_2 = o_2.of(modifier.Modifier.real(m).padding(all))
