@file:JvmName("UnitBridge")

package compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitType

/*
 * The ui.unit members Java cannot call by name (mangled for the value classes Dp and TextUnitType,
 * or internal):
 *   box               = Dp.box-impl (a Dp as an object)
 *   getTextUnitTypes  = TextUnit.Companion.TextUnitTypes (Unspecified, Sp, Em), an internal member.
 */

@JvmName("box")
fun box(dp: Float): Dp? = Dp(dp)

@JvmName("getTextUnitTypes")
fun getTextUnitTypes(): Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
