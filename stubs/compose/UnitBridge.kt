@file:JvmName("UnitBridge")

package compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitType

/*
 * The ui.unit members Java cannot call by name (mangled for the value classes Dp and TextUnitType,
 * or internal):
 *   box               = Dp.box-impl (a Dp as an object)
 *   toDp              = Density's Int.toDp()
 *   getTextUnitTypes  = TextUnit.Companion.TextUnitTypes (Unspecified, Sp, Em), an internal member.
 */

@JvmName("box")
fun box(dp: Float): Dp? = Dp(dp)

@JvmName("toDp")
fun toDp(density: Density, px: Int): Dp = with(density) { px.toDp() }

@JvmName("getTextUnitTypes")
fun getTextUnitTypes(): Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
