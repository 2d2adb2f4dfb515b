@file:JvmName("Constraints")

package unit

import androidx.compose.ui.unit.Constraints

/** Renamed library name: androidx.compose.ui.unit.Constraints statics (getMaxWidth, hasBoundedWidth). */
@JvmName("getMaxWidth")
fun getMaxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("hasBoundedWidth")
fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth
