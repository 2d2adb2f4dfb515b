@file:JvmName("UnitBridge")

package compose

import androidx.compose.ui.unit.Dp

/*
 * The ui.unit member Java cannot call by name (mangled for the value class Dp):
 *   box               = Dp.box-impl (a Dp as an object)
 */

@JvmName("box")
fun box(dp: Float): Dp? = Dp(dp)
