@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import p0.o_2

/**
 * Renamed library name: foundation.layout SizeKt + PaddingKt + OffsetKt merged (a = fillMaxWidth(),
 * b = fillMaxHeight(), c = fillMaxSize(); c height, e offset, g/h/i/k padding, m/n size, q width,
 * r widthIn(max)). Each hands on to the real modifier function.
 */
private fun Modifier?.r(): Modifier = modifier.Modifier.real(this)

@JvmField
val a: o_2 = o_2.of(Modifier.fillMaxWidth())

@JvmField
val b: o_2 = o_2.of(Modifier.fillMaxHeight())

@JvmField
val c: o_2 = o_2.of(Modifier.fillMaxSize())

@JvmName("c")
fun c(modifier: Modifier?, height: Dp): o_2 = o_2.of(modifier.r().height(height))

@JvmName("e")
fun e(modifier: Modifier?, x: Dp, y: Dp): o_2 = o_2.of(modifier.r().offset(x, y))

@JvmName("g")
fun g(modifier: Modifier?, all: Dp): o_2 = o_2.of(modifier.r().padding(all))

@JvmName("h")
fun h(modifier: Modifier?, horizontal: Dp, vertical: Dp): o_2 = o_2.of(modifier.r().padding(horizontal, vertical))

/** padding(horizontal, vertical) with the defaults mask (bit 0 horizontal, bit 1 vertical). */
@JvmName("i")
fun i(modifier: Modifier?, horizontal: Dp, vertical: Dp, mask: Int): o_2 = o_2.of(
    modifier.r().padding(
        horizontal = if (mask and 1 != 0) Dp(0f) else horizontal,
        vertical = if (mask and 2 != 0) Dp(0f) else vertical,
    )
)

/** Modifier.padding(start, top, end, bottom) with the Modifier receiver and start (always 0) pruned; mask bit 1 = top. */
@JvmName("k")
fun k(top: Dp, end: Dp, bottom: Dp, mask: Int): o_2 =
    o_2.of(Modifier.padding(start = Dp(0f), top = if (mask and 2 != 0) Dp(0f) else top, end = end, bottom = bottom))

@JvmName("m")
fun m(modifier: Modifier?, size: Dp): o_2 = o_2.of(modifier.r().size(size))

@JvmName("n")
fun n(modifier: Modifier?, width: Dp, height: Dp): o_2 = o_2.of(modifier.r().size(width, height))

@JvmName("q")
fun q(modifier: Modifier?, width: Dp): o_2 = o_2.of(modifier.r().width(width))

@JvmName("r")
fun r(modifier: Modifier?, max: Dp): o_2 = o_2.of(modifier.r().widthIn(max = max))
