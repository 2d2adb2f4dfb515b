@file:JvmName("Constraints")

package unit

import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.unit.Constraints getters Java cannot call (Constraints is a value class, so they are getMaxWidth-impl and getHasBoundedWidth-impl). */
@JvmName("getMaxWidth")
fun getMaxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("hasBoundedWidth")
fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth
