@file:JvmName("FoundationBridge")

package compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/*
 * The foundation members Java cannot call by name (mangled for the value classes Dp, Color, Role):
 *   border              = Modifier.border(width, color, shape)
 *   RoundedCornerShape  = RoundedCornerShape(size: Dp)
 *   Role                = the Role of the given value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton,
 *                         4 Tab, 5 Image, 6 DropdownList), as an object.
 */

@JvmName("border")
fun border(m: Modifier, width: Dp, color: Color, shape: Shape): Modifier = m.border(width, color, shape)

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

@JvmName("Role")
fun Role(value: Int): Role? = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
