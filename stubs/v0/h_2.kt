@file:JvmName("h_2")

package v0

import androidx.compose.ui.geometry.Size

/** Renamed library name: androidx.compose.ui.geometry.Size statics (b = height, c = minDimension, d = width). */
@JvmName("b")
fun b(size: Size): Float = size.height

@JvmName("c")
fun c(size: Size): Float = size.minDimension

@JvmName("d")
fun d(size: Size): Float = size.width
