@file:JvmName("GraphicsBridge")

package compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/*
 * The ui.graphics and ui.geometry members Java cannot call by name: their JVM names are mangled
 * (they take the value classes Color, Offset, Size, Dp) or they are synthetic constructors.
 *   box, unbox     = Color.box-impl / unbox-impl (a Color as an object and back to its packed value)
 *   copy           = Color.copy(alpha), getColorSpace = Color.colorSpace, getTransparent = Color.Transparent
 *   SolidColor     = SolidColor(color)
 *   getX, getY     = Offset.x, Offset.y; getWidth, getHeight, getMinDimension = the Size properties
 *   getSize, getCenter, toPx = DrawScope.size, DrawScope.center, DrawScope's Dp.toPx()
 *   drawCircle, drawLine, drawRoundRect = the DrawScope $default draw functions (the pruned alpha,
 *                    colour filter and blend mode take their defaults)
 *   Stroke         = Stroke(width, miter, cap, join, mask); the masked arguments take their defaults.
 */

@JvmName("box")
fun box(color: Long): Color? = Color(color.toULong())

@JvmName("unbox")
fun unbox(color: Color?): Long = color!!.value.toLong()

@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("getColorSpace")
fun getColorSpace(color: Color): ColorSpace = color.colorSpace

@get:JvmName("getTransparent")
val Transparent: Color
    get() = Color.Transparent

@JvmName("SolidColor")
fun SolidColor(color: Color): SolidColor = androidx.compose.ui.graphics.SolidColor(color)

@JvmName("getX")
fun getX(offset: Offset): Float = offset.x

@JvmName("getY")
fun getY(offset: Offset): Float = offset.y

@JvmName("getWidth")
fun getWidth(size: Size): Float = size.width

@JvmName("getHeight")
fun getHeight(size: Size): Float = size.height

@JvmName("getMinDimension")
fun getMinDimension(size: Size): Float = size.minDimension

@JvmName("getSize")
fun getSize(scope: DrawScope): Size = scope.size

@JvmName("getCenter")
fun getCenter(scope: DrawScope): Offset = scope.center

@JvmName("toPx")
fun toPx(scope: DrawScope, dp: Dp): Float = with(scope) { dp.toPx() }

private fun style(style: DrawStyle?, given: Boolean): DrawStyle = if (given) style!! else Fill

/** drawCircle(color, radius, center, style); mask bit 4 = style left out. */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) =
    scope.drawCircle(color, radius, center, style = style(style, mask and 16 == 0))

/** drawLine(color, start, end, strokeWidth); the path effect (bit 5) is left out by every caller. */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, pathEffect: PathEffect?, mask: Int) =
    scope.drawLine(color, start, end, strokeWidth)

/** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bit 4 = style left out. */
@JvmName("drawRoundRect")
fun drawRoundRect(
    scope: DrawScope,
    color: Color,
    topLeft: Offset,
    size: Size,
    cornerRadius: CornerRadius,
    style: DrawStyle?,
    mask: Int,
) = scope.drawRoundRect(color, topLeft, size, cornerRadius, style(style, mask and 16 == 0))

@JvmName("Stroke")
fun Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = androidx.compose.ui.graphics.drawscope.Stroke(
    width = if (mask and 1 != 0) 0f else width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
    join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
)
