@file:JvmName("e_2")

package v0

import androidx.compose.ui.geometry.Offset

/** Renamed library name: androidx.compose.ui.geometry.Offset statics (d = x, e = y). */
@JvmName("d")
fun d(offset: Offset): Float = offset.x

@JvmName("e")
fun e(offset: Offset): Float = offset.y
