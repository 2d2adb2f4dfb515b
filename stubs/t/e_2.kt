@file:JvmName("e_2")

package t

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Renamed library name: androidx.compose.foundation.shape.RoundedCornerShapeKt (a = CircleShape, b = RoundedCornerShape(Dp)). */
@JvmField
val a: d_2 = d_2(CircleShape)

@JvmName("b")
fun b(size: Dp): d_2 = d_2(RoundedCornerShape(size))

/** RoundedCornerShape with its constant argument pruned (the card button; 3 dp like the other small widgets, a guess). */
@JvmName("a")
fun a(): d_2 = d_2(RoundedCornerShape(3.dp))
