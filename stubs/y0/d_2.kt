package y0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

/**
 * Renamed library name: androidx.compose.ui.graphics.drawscope.DrawScope (c = size, M = center, x =
 * Dp.toPx) holding the real scope, and its $default draw functions (E = drawCircle, Q = drawLine,
 * m = drawRoundRect; the pruned alpha, colour filter and blend mode take their defaults).
 */
class d_2(@JvmField val real: DrawScope) {
    @JvmName("c")
    fun c(): Size = real.size

    @JvmName("M")
    fun M(): Offset = real.center

    @JvmName("x")
    fun x(dp: Dp): Float = with(real) { dp.toPx() }

    companion object {
        private fun style(style: Any?, given: Boolean): DrawStyle = if (given) (style as g_2).real else Fill

        /** drawCircle(color, radius, center, style); mask bit 4 = style left out. */
        @JvmStatic
        @JvmName("E")
        fun E(scope: d_2, color: Color, radius: Float, center: Offset, style: Any?, mask: Int) =
            scope.real.drawCircle(color, radius, center, style = style(style, mask and 16 == 0))

        /** drawLine(color, start, end, strokeWidth); the path effect (bit 5) is left out by every caller. */
        @JvmStatic
        @JvmName("Q")
        fun Q(scope: d_2, color: Color, start: Offset, end: Offset, strokeWidth: Float, pathEffect: Any?, mask: Int) =
            scope.real.drawLine(color, start, end, strokeWidth)

        /** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bit 4 = style left out. */
        @JvmStatic
        @JvmName("m")
        fun m(scope: d_2, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: Any?, mask: Int) =
            scope.real.drawRoundRect(color, topLeft, size, cornerRadius, style(style, mask and 16 == 0))
    }
}
