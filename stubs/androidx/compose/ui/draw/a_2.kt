@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import p0.o_2

/** Renamed library name: ui.draw DrawModifierKt (a = drawBehind). */
@JvmName("a")
fun a(m: Modifier?, onDraw: (Any?) -> Any?): o_2 =
    o_2.of(modifier.Modifier.real(m).drawBehind { onDraw(this) })
