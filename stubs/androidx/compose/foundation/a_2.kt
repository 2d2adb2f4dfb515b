@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import p0.o_2

/**
 * Renamed library name: foundation BackgroundKt + ClickableKt merged (a = background(color, shape),
 * b = clickable(interactionSource, indication, enabled, onClickLabel, role, onClick), c =
 * clickable$default(enabled, onClickLabel, role, onClick, mask)).
 */
private fun Modifier?.r(): Modifier = modifier.Modifier.real(this)

@JvmName("a")
fun a(modifier: Modifier?, color: Color, shape: Any?): o_2 = o_2.of(modifier.r().background(color, shape as androidx.compose.ui.graphics.Shape))

@JvmName("b")
fun b(
    modifier: Modifier?,
    interactionSource: Any?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: androidx.compose.ui.semantics.Role?,
    onClick: () -> Unit,
): o_2 = o_2.of(
    modifier.r().clickable(interactionSource as MutableInteractionSource?, indication, enabled, onClickLabel, role, onClick)
)

@JvmName("c")
fun c(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, mask: Int): o_2 =
    o_2.of(
        modifier.r().clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick,
        )
    )
