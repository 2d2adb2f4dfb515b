@file:JvmName("b_2")

package v0

import androidx.compose.ui.geometry.CornerRadius

/** Renamed library name: ui.geometry CornerRadiusKt (a = CornerRadius(x, y)). */
@JvmName("a")
fun a(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
