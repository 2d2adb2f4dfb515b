/*
 * Gathers two kinds of helpers in one abstract class. The first kind is plain utilities: range
 * clamps, an index check, packing of a Float and unit bits into a Long, ellipsis offsets for
 * android.text.Layout, and reflective lookups of Trace and EmojiConsistency. The second kind is
 * Compose widget functions driven by a composer of type p_2; each one opens with composer.S, folds
 * changed and defaults into a dirty bitmask, then either calls L() when x() allows the skip or
 * resolves defaults and emits its nodes, and last hands a restart object to composer.r() when that
 * scope is non-null. Objects kept across passes are read with G(), compared by identity with
 * l_2.a, and written with Z() only on a match or when a change bit asks for a rebuild. Every
 * layout node here is emitted in the same order: T(), then l(constructor) or c0(), four P/j
 * updates, the children, and p(true). The only shared mutable state is the traceTagApp and
 * isTagEnabledMethod pair, which isTraceEnabled fills lazily.
 */
package app.ui

import app.jobs.u_2
import android.content.Context
import android.graphics.Paint
import android.os.Trace
import android.text.Layout
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.panels.PatchClick
import app.rack.CheckToggleRestart
import app.rack.LabelRestart
import app.rack.LabeledFieldRestart
import app.rack.LedCanvasRestart
import app.rack.LedDraw
import app.rack.LedRestart
import app.rack.OutlineButtonRestart
import app.rack.PanelRestart
import app.rack.PatchMeterDraw
import app.rack.PatchSelectorRestart
import app.rack.RaisedButtonRestart
import app.rack.RecordButtonRestart
import app.rack.RecordGlyphDraw
import app.rack.RecordSemantics
import app.rack.RytmColors
import app.rack.RytmType
import app.rack.StepMeterDraw
import app.rack.StepMeterRestart
import app.rack.ToggleClick
import b0.l0_2
import c2.b0_2
import com.callavel.rytmmobile.R
import d2.i0_2
import d2.j0_2
import e0.b1_2
import e0.d_2
import e0.l_2
import e0.p_2
import e0.v0_2
import f0.d0_2
import i1.a0_2
import i1.x_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import m.g1_2
import m.h1_2
import m.e1_2
import n0.b_2
import n0.c_2
import o0.r_2
import p1.f1_2
import p3.h_2
import q.i_2
import q0.o_2
import q3.v_2
import r.o0_2
import r.t_2
import r.y0_2
import s2.g_2
import x0.g0_2
import x0.m0_2
import x0.s_2
import x1.f0_2

abstract class ComposeWidgets {

    abstract fun applyValue(value: Int)

    abstract fun acceptValue(value: Int)

    companion object {
        // Holds Trace.TRACE_TAG_APP as read by reflection in isTraceEnabled. It stays 0 until that
        // reflective path first runs, and is then the argument to every isTagEnabled call.
        @JvmField
        var traceTagApp: Long = 0

        // While this is null, isTraceEnabled tries Trace.isEnabled() directly first. Once the
        // reflective lookup has stored a Method here, that direct call is no longer attempted.
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Clamps value into the closed range [minimum, maximum]. For example, coerceLong(15, 0,
        // 10) gives 10, coerceLong(-3, 0, 10) gives 0 and coerceLong(7, 0, 10) gives 7. A
        // single-point range such as (5, 5) is accepted and returns 5 for any value.
        @JvmStatic
        fun coerceLong(value: Long, minimum: Long, maximum: Long): Long {
            // The range is checked before value is looked at, so an inverted range throws even
            // when value equals one of the bounds.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // Returns the b1_2 holder that raisedButton and recordButton read as a Boolean pressed
        // flag. Two stored objects are kept, in this order: the holder from d_2.I(false, v0_2.i),
        // then a u_2 built from interactionSource and that same holder. The u_2 goes to d_2.e
        // together with interactionSource on every call, not only when it is first created.
        @JvmStatic
        fun rememberPressedState(interactionSource: i_2, composer: p_2): b1_2 {
            var stateValue = composer.G()
            val empty = l_2.a
            // This is the identity test against l_2.a used throughout the file. Only on a match is
            // a new object built and passed to Z; otherwise the object returned by G() is used as
            // is.
            if (stateValue === empty) {
                stateValue = d_2.I(false, v0_2.i)
                composer.Z(stateValue)
            }
            val pressed = stateValue as b1_2
            // The u_2 built below receives the very holder that this method returns, so both refer
            // to one object.
            var effectValue = composer.G()
            if (effectValue === empty) {
                effectValue = u_2(interactionSource, pressed, null, 19)
                composer.Z(effectValue)
            }
            d_2.e(effectValue as b4.e_2, composer, interactionSource)
            return pressed
        }

        // Inclusive on every edge: x must lie in [a, c] and y in [b_3, d]. With a=0, b_3=0, c=10
        // and d=5, the point (10, 5) is inside and (10.01, 5) is not. A NaN coordinate fails every
        // comparison and gives false, and a rect with a greater than c contains no point.
        @JvmStatic
        fun rectContains(rect: w0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            if (x <= rect.c && left <= x) {
                val top = rect.b_3
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        // Checks only the upper bound. toIndex equal to size passes, so (5, 5) returns and (6, 5)
        // throws; a negative toIndex is not rejected here.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // Pairs with rethrowIfFailure, which recognises the h_2 type produced here and throws its
        // d field.
        @JvmStatic
        fun wrapFailure(exception: Throwable): h_2 = h_2(exception)

        // Builds the text from the receiver's toString, so a null receiver yields a message
        // starting with "null cannot be saved".
        @JvmStatic
        fun Any?.unsaveableMessage(): String =
            "$this cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        // Example: width 100, lineLeft -20, the ellipsis starting at primary horizontal 70, and a
        // 10-wide ellipsis. This gives ellipsisStart 90 and ellipsisEnd 100, and the non-centred
        // branch returns (100 - 100) + 20 = 20. A centred line also returns 0 + 20 = 20 here,
        // since the free space is 0.
        @JvmStatic
        fun ellipsisOffsetStart(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // Applies only when the line is ellipsized, its paragraph direction is 1
            // (Layout.DIR_LEFT_TO_RIGHT) and lineLeft is negative. Every other line returns 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // getEllipsisStart is relative to the line, so lineStart is added before asking
                // getPrimaryHorizontal. Subtracting lineLeft then measures from the line's own
                // left edge.
                val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // Adds the paint's width of the single '…' character to find where the ellipsis
                // ends.
                val ellipsisEnd = paint.measureText("\u2026") + ellipsisStart
                val abs: Float
                val offset: Float
                // Only ALIGN_CENTER halves the free space. ALIGN_NORMAL and ALIGN_OPPOSITE both
                // fall to the else branch and use the full width minus ellipsisEnd.
                when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        abs = Math.abs(lineLeft)
                        offset = (layout.width - ellipsisEnd) / 2.0f
                    }
                    else -> {
                        abs = Math.abs(lineLeft)
                        offset = layout.width - ellipsisEnd
                    }
                }
                return offset + abs
            }
            return 0.0f
        }

        // Right-to-left counterpart of ellipsisOffsetStart. It applies only to an ellipsized line
        // with direction -1 whose getLineRight exceeds the layout width, and returns 0 otherwise.
        // Example: width 100, lineRight 120, the ellipsis starting at primary horizontal 40 and a
        // 10-wide ellipsis give ellipsisStart 80 and ellipsisEnd 90. A non-centred line then
        // returns (100 - 120) - (100 - 90) = -30, a centred one (100 - 120) - 5 = -25.
        @JvmStatic
        fun ellipsisOffsetEnd(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val direction = layout.getParagraphDirection(line)
                if (direction == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // Measured back from the right edge, because in a right-to-left line the text
                    // runs leftwards from getLineRight.
                    val ellipsisStart = layout.getLineRight(line) - primaryHorizontal
                    val ellipsisEnd = paint.measureText("\u2026") + ellipsisStart
                    val overflow: Float
                    val offset: Float
                    when (layout.getParagraphAlignment(line)) {
                        Layout.Alignment.ALIGN_CENTER -> {
                            overflow = layout.width - layout.getLineRight(line)
                            offset = (layout.width - ellipsisEnd) / 2.0f
                        }
                        else -> {
                            overflow = layout.width - layout.getLineRight(line)
                            offset = layout.width - ellipsisEnd
                        }
                    }
                    // overflow is negative on this path (width < lineRight), and offset, the room
                    // left after the ellipsis, is subtracted from it.
                    return overflow - offset
                }
            }
            return 0.0f
        }

        /**
         * Load emojiConsistencySet with reflection. If EmojiConsistency is not available, return
         * empty set.
         *
         * @return EmojiConsistency's emojiConsistencySet
         */
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // The class and method are looked up by name on every call; nothing is stored, unlike
            // in isTraceEnabled. invoke(null) works because the method is static. Every failure,
            // including a ClassNotFoundException where the class does not exist, ends in the catch
            // below.
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                // A null result is treated the same as an unusable set.
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                // A result that is not a Set makes this cast throw ClassCastException, which the
                // catch turns into the empty set.
                val set = result as Set<*>
                // Every element has to be an IntArray, otherwise the set is unusable.
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                // Catching Throwable also absorbs linkage errors, so this method never throws;
                // every failure path returns Collections.EMPTY_SET.
                return Collections.EMPTY_SET
            }
        }

        // Lazily attaches one b3.a_2 per view under R.id.pooling_container_listener_holder_tag, so
        // repeated calls on the same view return the same instance.
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): b3.a_2 {
            // The nullable cast lets a view without the tag get a fresh holder. A tag of any other
            // type under this id makes the cast throw ClassCastException.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as b3.a_2?
            if (holder == null) {
                holder = b3.a_2()
                // Stored under the same id that is read above, which is what makes the next call
                // find it.
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // The Double is narrowed to Float before packing, so any precision beyond Float is lost.
        // The high half carries 1 shl 32 (4294967296), so hasNoUnitType is false for the result.
        @JvmStatic
        fun doubleToSp(value: Double): Long = packTextUnit(4294967296L, value.toFloat())

        // Same packing from an Int. Magnitudes above 2^24 are rounded by the Float conversion,
        // e.g. 16777217 is stored as 16777216.
        @JvmStatic
        fun intToSp(value: Int): Long = packTextUnit(4294967296L, value.toFloat())

        // Answers through Trace.isEnabled() while no reflective Method is stored. If that call is
        // missing (NoSuchMethodError or NoClassDefFoundError), it falls through to reading
        // TRACE_TAG_APP and Trace.isTagEnabled by reflection and keeps both in the companion
        // fields. Reflective lookup failures are logged and reported as false, while an exception
        // thrown inside isTagEnabled itself reaches the caller.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            try {
                // The direct call is tried only while isTagEnabledMethod is null. Once the
                // reflective path has stored a Method, this branch is skipped on every later call.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // Trace.isEnabled() is unavailable, fall back to reflection below.
            } catch (e: NoClassDefFoundError) {
                // Trace.isEnabled() is unavailable, fall back to reflection below.
            }
            // Reached only when the direct call failed with one of the two linkage errors, or when
            // isTagEnabledMethod was already set.
            return try {
                // Fetch the TRACE_TAG_APP tag value and Trace.isTagEnabled via reflection.
                if (isTagEnabledMethod == null) {
                    // The field is read before the method is looked up. If getMethod then fails,
                    // traceTagApp is set but isTagEnabledMethod stays null, so the next call
                    // retries both the direct call and the whole lookup.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                // The !! holds because the lookup above has just run or an earlier call stored the
                // Method. The cast expects isTagEnabled to return a boolean.
                isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (exception: Exception) {
                // InvocationTargetException means isTagEnabled ran and threw. A RuntimeException
                // cause is rethrown unchanged, and any other cause, null included, is wrapped in a
                // new RuntimeException; neither case becomes false.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Every other exception, such as NoSuchFieldException or IllegalAccessException,
                // is logged at verbose level under the "Trace" tag and reported as false.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
                false
            }
        }

        // True only when bits 32 to 39 are all zero; the low 32 bits, where packTextUnit stores
        // the float, are ignored. packTextUnit(1 shl 32, 16f) = 0x141800000 gives false, while
        // 0x41800000 on its own gives true.
        @JvmStatic
        val Long.hasNoUnitType: Boolean
            get() = (this and 0xff00000000L) == 0L

        // The iterator object must exist first because it is passed twice to g_2.i. The result is
        // stored in the iterator's own f field before the iterator is returned.
        @JvmStatic
        fun sequenceIterator(block: b4.e_2): j4.f_2 {
            val iterator = j4.f_2()
            iterator.f = g_2.i(block, iterator, iterator)
            return iterator
        }

        // Leaves color untouched when alpha is NaN or at least 1; otherwise s_2.d(color) times
        // alpha goes to s_2.b. With s_2.d(color) = 0.8 and alpha 0.5, the value passed on is 0.4.
        // Alpha 0 passes 0, and a negative alpha is passed on without clamping.
        @JvmStatic
        fun applyAlpha(color: Long, alpha: Float): Long =
            if (!alpha.isNaN() && !(alpha >= 1.0f)) s_2.b(color, s_2.d(color) * alpha) else color

        // The low 32 bits hold the raw IEEE-754 bits of value, and the high bits come from
        // unitType. The mask stops sign extension: -1f has bits 0xBF800000, toLong gives
        // 0xFFFFFFFFBF800000, masking leaves 0xBF800000, and OR with 1 shl 32 yields 0x1BF800000.
        // Low bits in unitType would be ORed into the float bits; every caller here passes 1 shl
        // 32.
        @JvmStatic
        fun packTextUnit(unitType: Long, value: Float): Long =
            unitType or (value.toBits().toLong() and 0xffffffffL)

        // On the first pass, when G() returns l_2.a, it tries to restore a value from the registry
        // under a key built from composer.P. It runs init when nothing comes back, then stores a
        // b_2 holder. On later passes the holder's g is returned only while inputs match holder.h,
        // and init runs otherwise. An n0.a_2 built from this pass's holder, saver, registry, key,
        // value and inputs goes to d_2.g whenever any of them differs.
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            saver: n0.g_2?,
            init: b4.a_2,
            composer: p_2,
            changed: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults selects n0.j_2.a in place of saver. With that bit clear, saver
            // must be non-null, because the cast to the non-null n0.g_2 throws on null.
            val actualSaver = (if ((defaults and 2) != 0) n0.j_2.a else saver) as n0.g_2
            // The key is composer.P written in base 36. For example, P = 1295 gives "zz", and a
            // negative P gets a leading minus sign.
            val key = composer.P.toString(36)
            // The registry may be absent. A null registry skips restoration but is still handed to
            // the holder and to the updater.
            val registry = composer.k(n0.f_2.a) as c_2?
            var holderValue = composer.G()
            val empty = l_2.a
            // Restoration is attempted only here, on the first pass; later passes never read the
            // registry again.
            if (holderValue === empty) {
                val restoredRaw = registry?.c(key)
                // A raw value from the registry goes through actualSaver.f. init runs only when
                // the registry has nothing or f returns null.
                val restored = if (restoredRaw != null) actualSaver.f(restoredRaw) else null
                val initial = restored ?: init.a()
                val newHolder = b_2(actualSaver, registry, key, initial, inputs)
                composer.Z(newHolder)
                holderValue = newHolder
            }
            val holder = holderValue as b_2
            var value: Any? = null
            // Arrays.equals compares element by element, so a new array with equal contents still
            // counts as unchanged. Any difference, or a null holder.g, makes init run again just
            // below.
            if (Arrays.equals(inputs, holder.h)) {
                value = holder.g
            }
            if (value == null) {
                value = init.a()
            }
            // The non-short-circuit or makes all six composer checks run on every pass. With ||
            // instead, the later checks would stop being called as soon as an earlier one returned
            // true.
            val invalid = composer.h(holder) or composer.h(actualSaver) or composer.h(registry) or
                composer.f(key) or composer.h(value) or composer.h(inputs)
            var updater = composer.G()
            // A new updater replaces the stored one whenever any check reports a difference, so
            // d_2.g receives the object built from this pass's value.
            if (invalid || updater === empty) {
                val update = n0.a_2(holder, actualSaver, registry, key, value, inputs)
                composer.Z(update)
                updater = update
            }
            d_2.g(updater as b4.a_2, composer)
            return value
        }

        // Each index owns one bit in stack.g; pushing the same index twice calls d_2.R with a
        // message naming it. The value lands in stack.c at stack.d - stack.m0().a + index, so d =
        // 10, a = 3 and index 1 write slot 8.
        @JvmStatic
        fun pushIntArgument(stack: d0_2, index: Int, value: Int) {
            // Kotlin masks the shift count to five bits. Index 32 therefore maps to the same bit
            // as index 0 and would be reported as already pushed.
            val mask = 1 shl index
            val pushed = stack.g
            if ((pushed and mask) != 0) {
                d_2.R("Already pushed argument " + stack.m0().b(index))
                // Reached only if d_2.R returns normally.
                throw NullPointerException()
            }
            stack.g = mask or pushed
            stack.c[stack.d - stack.m0().a + index] = value
        }

        // Object counterpart of pushIntArgument, with its own bit set in stack.h, the array
        // stack.e and the base stack.f - stack.m0().b. Int and object arguments are tracked
        // separately, so the same index may be pushed once in each.
        @JvmStatic
        fun pushObjectArgument(stack: d0_2, index: Int, value: Any?) {
            val mask = 1 shl index
            val pushed = stack.h
            if ((pushed and mask) != 0) {
                d_2.R("Already pushed argument " + stack.m0().c(index))
                throw NullPointerException()
            }
            stack.h = mask or pushed
            stack.e[stack.f - stack.m0().b + index] = value
        }

        // Chooses the result by count. No elements gives the shared q3.u_2.d, one gives an
        // immutable Collections.singleton, and two or more fill a LinkedHashSet sized by v_2.V.
        // Insertion order is kept and duplicates collapse, so ("a", "b", "a") yields a set of size
        // 2 ordered a, b; only this last form is mutable.
        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            val length = elements.size
            if (length != 0) {
                if (length != 1) {
                    val set = LinkedHashSet<Any?>(v_2.V(elements.size))
                    for (element in elements) {
                        set.add(element)
                    }
                    return set
                }
                return Collections.singleton(elements[0])
            }
            return q3.u_2.d
        }

        // Copies the bounds from range.d and range.e and keeps only the sign of range.f. A
        // positive f gives step 2, while zero or a negative f gives -2, so (0, 9, 1) becomes (0,
        // 9, 2).
        @JvmStatic
        fun stepByTwo(range: h4.d_2): h4.b_2 {
            val first = range.d
            val last = range.e
            val step = if (range.f > 0) 2 else -2
            return h4.b_2(first, last, step)
        }

        // Always throws. Its return type is Unit, not Nothing, so the compiler does not treat code
        // after a call as unreachable.
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        // Behaves exactly like throwIllegalArgument.
        @JvmStatic
        fun throwIllegalArgumentError(message: String) {
            throw IllegalArgumentException(message)
        }

        // Always throws IllegalStateException. As with the argument variants, the Unit return type
        // hides that from the compiler.
        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        // Behaves exactly like throwIllegalState.
        @JvmStatic
        fun throwIllegalStateError(message: String) {
            throw IllegalStateException(message)
        }

        // Keeps one m.b1_2 built from the first targetState and label, feeds each later
        // targetState into it through transition.a, and delegates the drawing to
        // animatedTransitionContent. The stored a1.a_2(14, transition) is handed to d_2.c on every
        // non-skipped pass.
        @JvmStatic
        fun animatedContent(
            targetState: Int?,
            modifier: o_2,
            transitionSpec: b4.c_2,
            contentAlignment: q0.c_2,
            label: String,
            contentKey: b4.c_2,
            content: m0.b_2,
            composer: p_2,
            changed: Int
        ) {
            composer.S(2132720749)
            // Only targetState and modifier are compared here. The constant 0x30c00 sets both low
            // bits of the contentAlignment group (0xc00) and the content group (0x30000), so those
            // two are never compared; transitionSpec, label and contentKey get their bits only
            // from changed.
            val dirty = changed or (if (composer.f(targetState)) 4 else 2) or
                (if (composer.f(modifier)) 32 else 16) or 0x30c00
            val alignment: q0.c_2
            val keySelector: b4.c_2
            // Skips only when the masked value is 0x92492, meaning bit 0 is clear and every group
            // carries its 2-bit. The constant above supplies 0x400 and 0x10000, but 0x80, 0x2000
            // and 0x80000 must already be in changed, so a call with changed 0 never skips.
            if ((0x92493 and dirty) == 599186 && composer.x()) {
                composer.L()
                alignment = contentAlignment
                keySelector = contentKey
            } else {
                val topStart = q0.b_2.d
                val defaultKey = l.c_2.f
                val transitionChanged = (dirty and 0xe) or 0x30
                var transitionValue = composer.G()
                val empty = l_2.a
                // The m.b1_2 is created once. Later targetState values reach it only through
                // transition.a below, never through a rebuild.
                if (transitionValue === empty) {
                    transitionValue = m.b1_2(x.n_2(targetState), null, label)
                    composer.Z(transitionValue)
                }
                val transition = transitionValue as m.b1_2
                transition.a(targetState, composer, (transitionChanged and 0xe) or 0x30)
                var disposeValue = composer.G()
                if (disposeValue === empty) {
                    disposeValue = a1.a_2(14, transition)
                    composer.Z(disposeValue)
                }
                d_2.c(transition, disposeValue as b4.c_2, composer)
                // dirty and 0x1ff0 forwards the modifier, transitionSpec and contentAlignment
                // groups (bits 4 to 12) to the same slots of the callee. 0x36000 fills its
                // contentKey (0x6000) and content (0x30000) groups, so the callee does not compare
                // those itself, and the transition group is left 0, so the callee compares
                // transition with f.
                animatedTransitionContent(
                    transition, modifier, transitionSpec, defaultKey, content, composer,
                    (dirty and 0x1ff0) or 0x36000
                )
                keySelector = defaultKey
                alignment = topStart
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = l.d_2(targetState, modifier, transitionSpec, alignment, label, keySelector, content, changed)
            }
        }

        // Keeps two stored objects: currentlyVisible, a list of states, and contentMap, which maps
        // each listed state to an m0.g_2.b object. Both are rebuilt when the transition argument
        // itself differs. Each pass reconciles the list with transition.c() and the target in
        // transition.d, refills the map when needed, and computes the transform from
        // transitionSpec plus an optional size modifier. It then emits one node whose children are
        // the map entries in list order.
        @JvmStatic
        fun animatedTransitionContent(
            transition: m.b1_2,
            modifier: o_2,
            transitionSpec: b4.c_2,
            contentKey: b4.c_2,
            content: m0.b_2,
            composer: p_2,
            changed: Int
        ) {
            val contentAlignment = q0.b_2.d
            composer.S(-114689412)
            // Each group is compared only when the matching bits of changed are 0. A caller that
            // has set them already, as animatedContent does for 0x6000 and 0x30000, suppresses
            // that comparison.
            var dirty = if ((changed and 6) == 0) (if (composer.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            }
            // Masked with 0x12493, dirty must equal 0x12492, meaning bit 0 is clear and the 2-bit
            // is set in all six groups.
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.L()
            } else {
                composer.k(f1_2.l)
                // True only when the transition group is exactly 4. The three stored objects below
                // are then rebuilt even though G() returned an earlier one.
                val transitionChanged = (dirty and 0xe) == 4
                var rootScopeValue = composer.G()
                val empty = l_2.a
                if (transitionChanged || rootScopeValue === empty) {
                    rootScopeValue = l.q_2(transition)
                    composer.Z(rootScopeValue)
                }
                val rootScope = rootScopeValue as l.q_2
                var visibleValue = composer.G()
                if (transitionChanged || visibleValue === empty) {
                    // The list starts with a single element, transition.c().
                    val elements = arrayOf<Any?>(transition.c())
                    val list = r_2()
                    visibleValue = list
                    list.addAll(q3.j_2.o0(elements))
                    composer.Z(visibleValue)
                }
                val currentlyVisible = visibleValue as r_2
                var mapValue = composer.G()
                if (transitionChanged || mapValue === empty) {
                    mapValue = j.y_2()
                    composer.Z(mapValue)
                }
                val contentMap = mapValue as j.y_2
                val current = transition.c()
                val targetState = transition.d
                // If the current state is not in the list, for example right after a rebuild, the
                // list is reset to just that state.
                if (!currentlyVisible.contains(current)) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.c())
                }
                // Once the current state equals the target, the list is trimmed to that single
                // state, so [A, B] with current and target both B becomes [B]. contentMap.a() runs
                // when contentMap.e is not 1 or contentMap.b returns true for the current state.
                if (transition.c() == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.c()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transition.c())
                    }
                    if (contentMap.e != 1 || contentMap.b(transition.c())) {
                        contentMap.a()
                    }
                }
                // When current and target differ and the target is not yet listed, the entry whose
                // contentKey.f equals the target's key is replaced in place; otherwise the target
                // is appended. With the list [A] and target B, differing keys give [A, B] and
                // equal keys give [B].
                if (transition.c() != targetState.value && !currentlyVisible.contains(targetState.value)) {
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.f(iterator.next()) == contentKey.f(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                }
                // When contentMap.b returns true for both target and current, the map is left as
                // is and only an empty Q group is emitted. Otherwise contentMap.a() is called, and
                // then i(...) once per listed state in list order, each with its own l.h_2.
                if (contentMap.b(targetState.value) && contentMap.b(transition.c())) {
                    composer.Q(915535767)
                    composer.p(false)
                } else {
                    composer.Q(912931457)
                    contentMap.a()
                    val size = currentlyVisible.size
                    var index = 0
                    while (index < size) {
                        val stateForContent = currentlyVisible[index]
                        contentMap.i(
                            stateForContent,
                            m0.g_2.b(
                                885640742,
                                l.h_2(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content),
                                composer
                            )
                        )
                        index++
                    }
                    composer.p(false)
                }
                // transitionSpec.f(rootScope) runs again only when transition.f() or rootScope
                // differs. Both checks run every pass because or does not short-circuit.
                val segment = transition.f()
                val scopeChanged = composer.f(rootScope)
                val invalid = composer.f(segment) or scopeChanged
                var transformValue = composer.G()
                if (invalid || transformValue === empty) {
                    transformValue = transitionSpec.f(rootScope) as l.y_2
                    composer.Z(transformValue)
                }
                val contentTransform = transformValue as l.y_2
                val scopeTransition = rootScope.a
                val scopeChangedForSize = composer.f(rootScope)
                var animateSizeValue = composer.G()
                if (scopeChangedForSize || animateSizeValue === empty) {
                    animateSizeValue = d_2.I(false, v0_2.i)
                    composer.Z(animateSizeValue)
                }
                val shouldAnimateSize = animateSizeValue as b1_2
                val sizeTransform = d_2.L(contentTransform.d, composer)
                // The size flag carries over between passes. It turns false once rootScope.a's c()
                // equals its d.value, turns true when sizeTransform holds a non-null value, and
                // otherwise keeps its previous setting.
                if (scopeTransition.c() == scopeTransition.d.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                val animateSize = shouldAnimateSize.value as Boolean
                var sizeModifier: o_2 = q0.l_2.a
                // With the flag set, l.p_2 is appended after s3.b_2.h(sizeModifier) and stored
                // until sizeAnimation differs. With it clear, sizeModifier stays q0.l_2.a.
                if (animateSize) {
                    composer.Q(249037309)
                    val sizeAnimation = e1_2.a(rootScope.a, h1_2.h, null, composer, 0, 2)
                    val animationChanged = composer.f(sizeAnimation)
                    var sizeModifierValue = composer.G()
                    if (animationChanged || sizeModifierValue === empty) {
                        sizeModifierValue = s3.b_2.h(sizeModifier).e(l.p_2(rootScope, sizeAnimation, sizeTransform))
                        composer.Z(sizeModifierValue)
                    }
                    sizeModifier = sizeModifierValue as o_2
                    composer.p(false)
                } else {
                    composer.Q(249353726)
                    composer.p(false)
                }
                // The caller's modifier comes first and the size modifier is chained after it.
                val contentModifier = modifier.e(sizeModifier)
                var policyValue = composer.G()
                if (policyValue === empty) {
                    policyValue = l.l_2(rootScope)
                    composer.Z(policyValue)
                }
                val measurePolicy = policyValue as l.l_2
                val hash = composer.P
                val locals = composer.m()
                val materialized = q0.a_2.c(composer, contentModifier)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(o1.g_2.e, composer, measurePolicy)
                d_2.P(o1.g_2.d, composer, locals)
                val setHash = o1.g_2.f
                // The || short-circuits, so G() is read for the hash comparison only when O is
                // false.
                if (composer.O || composer.G() != hash) {
                    b.b_2.j(hash, composer, hash, setHash)
                }
                d_2.P(o1.g_2.c, composer, materialized)
                composer.Q(-1491001814)
                val size = currentlyVisible.size
                // Children follow list order. Each sits inside an M group keyed by
                // contentKey.f(key), so two states with equal keys get the same group key.
                for (index in 0 until size) {
                    val key = currentlyVisible[index]
                    composer.M(1908315325, 0, contentKey.f(key), null)
                    // contentMap.e may return null; such a state gets an empty Q group in place of
                    // its content.
                    val itemContent = contentMap.e(key) as b4.e_2?
                    if (itemContent == null) {
                        composer.Q(-971711888)
                    } else {
                        composer.Q(1908317105)
                        itemContent.d(composer, 0)
                    }
                    // Each child needs two closes: one for its Q branch group and one for its M
                    // group.
                    composer.p(false)
                    composer.p(false)
                }
                // Closes the Q(-1491001814) group around the loop; the p(true) after it closes the
                // node.
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = l.i_2(transition, modifier, transitionSpec, contentKey, content, changed)
            }
        }

        // Passes through unless value is an h_2, as built by wrapFailure, in which case its d
        // field is thrown. null and every other value return normally.
        @JvmStatic
        fun rethrowIfFailure(value: Any?) {
            if (value is h_2) {
                throw value.d
            }
        }

        // Emits a single node from the modifier that androidx.compose.ui.draw.a_2.a builds from
        // modifier and onDraw. Callers pass changed 0 to have both groups compared, or 6, as
        // recordButton does, to mark the modifier group as set so only onDraw is compared.
        @JvmStatic
        fun drawCanvas(modifier: o_2, onDraw: b4.c_2, composer: p_2, changed: Int) {
            composer.S(-932836462)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
            }
            // 0x13 covers bit 0 and the 2-bits of both groups. 18 means both arguments reported 2
            // and bit 0 is clear.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                r.c_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart e0.w_2 receives the caller's changed, the constant 6, modifier and
                // onDraw.
                scope.d = e0.w_2(changed, 6, modifier, onDraw)
            }
        }

        // Returns start..end-1 with step 1: (0, 5) gives 0..4, and (3, 3) gives 3..2, which has no
        // elements. An end of Int.MIN_VALUE returns h4.d_2.g instead, because end - 1 would wrap
        // to Int.MAX_VALUE.
        @JvmStatic
        fun rangeUntil(start: Int, end: Int): h4.d_2 {
            if (end <= Int.MIN_VALUE) {
                return h4.d_2.g
            }
            return h4.d_2(start, end - 1, 1)
        }

        // Draws only when state.a.value is an o.j_2. Its a field goes through e4.a_2.X into an
        // o.e_2, which is stored until that value differs, and o.n_2.d receives it together with
        // action and tint. For any other o.k_2, an m0.a_2 restart is stored and the function
        // returns early.
        @JvmStatic
        fun readyContent(
            state: o.l_2,
            action: b4.a_2,
            modifier: o_2?,
            tint: x0.n_2,
            composer: p_2,
            changed: Int
        ) {
            var contentModifier = modifier
            composer.S(645832757)
            var dirty = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            // The modifier slot is fixed at 0x180 and never compared; tint sits in the next slot
            // (0xc00).
            dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.h(action)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(tint)) 2048 else 1024)
            }
            // Masked with 0x493, dirty must equal 0x492: bit 0 clear and the 2-bit of state,
            // action, modifier and tint all set.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                val current = state.a.value as o.k_2
                // Both returns leave the function, so the restart at the bottom is reached only by
                // the o.j_2 path or a skipped pass.
                if (current !is o.j_2) {
                    val scope = composer.r()
                    if (scope != null) {
                        scope.d = m0.a_2(state, action, tint, changed)
                        return
                    }
                    return
                }
                val stateChanged = composer.f(current)
                var painterValue = composer.G()
                // The painter is rebuilt when the o.j_2 instance differs, not only when the G()
                // read returns the sentinel.
                if (stateChanged || painterValue === l_2.a) {
                    painterValue = o.e_2(e4.a_2.X(current.a))
                    composer.Z(painterValue)
                }
                o.n_2.d(painterValue as o.e_2, action, tint, composer, dirty and 0x1ff0)
                contentModifier = q0.l_2.a
            }
            val finalModifier = contentModifier
            val scope = composer.r()
            if (scope != null) {
                scope.d = b0.m_2(state, action, finalModifier, tint, changed)
            }
        }

        // Builds one node with the measure policy from r.o_2.e(q0.b_2.d, true) and calls content
        // first and readyContent second inside it. The x_2.a modifier carrying u_2(state, null,
        // 13) is attached only when gestures is true.
        @JvmStatic
        fun readyContentBox(
            state: o.l_2,
            action: b4.a_2,
            tint: x0.n_2,
            modifier: o_2,
            gestures: Boolean,
            content: m0.b_2,
            composer: p_2,
            changed: Int
        ) {
            composer.S(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(action)) 32 else 16)
            }
            // The modifier slot is fixed at 0xc00 and never compared.
            dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.h(tint)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(gestures)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            }
            val finalModifier: o_2
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.L()
                finalModifier = modifier
            } else {
                finalModifier = q0.l_2.a
                // Without gestures the node gets q0.l_2.a unchanged.
                val boxModifier: o_2 = if (gestures) {
                    val gestureBlock = u_2(state, null, 13)
                    x_2.a(finalModifier, o.d_2.a, gestureBlock)
                } else {
                    finalModifier
                }
                val measurePolicy = r.o_2.e(q0.b_2.d, true)
                val hash = composer.P
                val locals = composer.m()
                val materialized = q0.a_2.c(composer, boxModifier)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(o1.g_2.e, composer, measurePolicy)
                d_2.P(o1.g_2.d, composer, locals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != hash) {
                    b.b_2.j(hash, composer, hash, setHash)
                }
                d_2.P(o1.g_2.c, composer, materialized)
                // (dirty shr 15) and 0xe moves the content group from bits 16-18 down to bits 1-3,
                // the first slot of content's own flags.
                content.d(composer, (dirty shr 15) and 0xe)
                // dirty and 0x7e keeps the state and action groups in slots 0 and 1. (dirty shl 3)
                // and 0x1c00 moves tint from bits 7-9 to bits 10-12, which is readyContent's tint
                // slot, and readyContent fixes its own modifier slot.
                readyContent(state, action, null, tint, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = o.a_2(state, action, tint, finalModifier, gestures, content, changed)
            }
        }

        // Combines displayMetrics.density with configuration.fontScale, which is read once and
        // used twice. The third argument is whatever k2.b_2.a returns for that scale, falling back
        // to j2.l_2(fontScale) only when that is null.
        @JvmStatic
        fun createDensityFromContext(context: Context): j2.d_2 {
            val fontScale = context.resources.configuration.fontScale
            return j2.d_2(
                context.resources.displayMetrics.density,
                fontScale,
                k2.b_2.a(fontScale) ?: j2.l_2(fontScale)
            )
        }

        // Lays out a column holding the uppercased label in RytmType.Body, a 4 spacer and a
        // v.i_2.a input bound to value and onChange. Defaults bit 8 replaces modifier with
        // q0.l_2.a and bit 0x10 sets password to false. When password is true, a new d2.t_2 is
        // used in place of i0_2.d as the transformation.
        @JvmStatic
        fun labeledField(
            label: String,
            value: String,
            onChange: b4.c_2,
            modifier: o_2,
            password: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(-1102538524)
            // label is never compared here; its group bits come only from changed.
            var dirty = (if (composer.f(value)) 32 else 16) or changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var fieldModifier = modifier
            // With defaults bit 8 set, modifier counts as not passed, so it is reported as 0xc00
            // and not compared.
            dirty = if (modifierDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            val passwordDefault = defaults and 0x10
            if (passwordDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(password)) 16384 else 8192)
            }
            var isPassword = password
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                val empty = q0.l_2.a
                if (modifierDefault != 0) {
                    fieldModifier = empty
                }
                if (passwordDefault != 0) {
                    isPassword = false
                }
                val columnPolicy = t_2.a(r.j_2.c, q0.b_2.p, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val materialized = q0.a_2.c(composer, fieldModifier)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(o1.g_2.e, composer, columnPolicy)
                d_2.P(o1.g_2.d, composer, locals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != hash) {
                    b.b_2.j(hash, composer, hash, setHash)
                }
                d_2.P(o1.g_2.c, composer, materialized)
                // Kotlin's uppercase() uses the invariant locale, so the shown label does not vary
                // with the device language.
                l0_2.b(
                    label.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, RytmType.Body, composer,
                    0, 0, 65534
                )
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(empty, 4f))
                val textStyle = RytmType.Input
                val cursorBrush = m0_2(RytmColors.Accent)
                // Chosen on every pass from isPassword; nothing is stored.
                val transformation: j0_2 = if (isPassword) d2.t_2() else i0_2.d
                val corner = 3f
                val shape = u.e_2.b(corner)
                // The box is clipped to a shape with corner 3, filled with RytmColors.Ink and
                // given a 1-wide RytmColors.Border border using the same shape, then padded by
                // a_2.h with 10 twice.
                val fieldBox = g1.c_2.l(
                    androidx.compose.foundation.a_2.a(
                        s3.b_2.g(androidx.compose.foundation.layout.a_2.a, shape),
                        RytmColors.Ink,
                        g0_2.a
                    ),
                    1f,
                    RytmColors.Border,
                    u.e_2.b(corner)
                )
                val padding = 10f
                val padded = androidx.compose.foundation.layout.a_2.h(fieldBox, padding, padding)
                // dirty shr 3 moves value's group (bits 4-6) to bits 1-3 and onChange's group
                // (bits 7-9) to bits 4-6, matching their first two slots in v.i_2.a. 0x6000000 is
                // added unconditionally.
                val shifted = dirty shr 3
                v.i_2.a(
                    value, onChange, padded, false, textStyle, null, null, true, 0, 0, transformation, null,
                    cursorBrush, null, composer, (shifted and 0xe) or 0x6000000 or (shifted and 0x70)
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LabeledFieldRestart(label, value, onChange, fieldModifier, isPassword, changed, defaults)
            }
        }

        // The plex_sans resource with the caller's weight and style.
        @JvmStatic
        fun plexSansFont(weight: c2.w_2, style: c2.v_2): b0_2 = b0_2(R.font.plex_sans, weight, style)

        // The style is built with c2.v_2's no-argument constructor.
        @JvmStatic
        fun fontOf(resId: Int, weight: c2.w_2): b0_2 = b0_2(resId, weight, c2.v_2())

        // Defaults bits 4, 8, 0x10 and 0x20 stand for modifier, color, enabled and tall, which
        // default to q0.l_2.a, RytmColors.Text, true and false. When enabled, the border is color
        // through s_2.b at 0.55 and the text uses color; otherwise both use RytmColors.Border.
        @JvmStatic
        fun outlineButton(
            text: String,
            onClick: b4.a_2,
            modifier: o_2,
            color: Long,
            enabled: Boolean,
            tall: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(857753638)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var buttonModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // A defaulted color is reported as 1024 without calling e(color); otherwise e decides
            // between 2048 and 1024.
            dirty = dirty or (if ((defaults and 8) == 0 && composer.e(color)) 2048 else 1024)
            val enabledDefault = defaults and 0x10
            dirty = if (enabledDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.g(enabled)) 16384 else 8192)
            }
            val tallDefault = defaults and 0x20
            if (tallDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(tall)) 131072 else 65536)
            }
            var buttonColor = color
            var isEnabled = enabled
            var isTall = tall
            // Skips only when all six groups carry their 2-bit and bit 0 is clear (0x12492).
            if ((dirty and 0x12493) == 74898 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                val empty: o_2 = q0.l_2.a
                // N() and q() bracket default resolution. When bit 0 of changed is set and w() is
                // false, L() runs and the passed values are kept; otherwise each defaulted
                // argument is replaced.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                } else {
                    if (modifierDefault != 0) {
                        buttonModifier = empty
                    }
                    if ((defaults and 8) != 0) {
                        buttonColor = RytmColors.Text
                    }
                    isEnabled = if (enabledDefault != 0) true else isEnabled
                    if (tallDefault != 0) {
                        isTall = false
                    }
                }
                composer.q()
                val corner = 3f
                // Built inside out: clip, border, an a_2.d(empty, 48f, NaN) only when tall, then
                // the clickable (inactive when isEnabled is false), and finally a_2.h with 10 and
                // 6 around everything.
                val boxModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.c(
                        g1.c_2.l(
                            s3.b_2.g(buttonModifier, u.e_2.b(corner)),
                            1f,
                            if (isEnabled) s_2.b(buttonColor, 0.55f) else RytmColors.Border,
                            u.e_2.b(corner)
                        ).e(if (isTall) androidx.compose.foundation.layout.a_2.d(empty, 48f, Float.NaN) else empty),
                        isEnabled,
                        null,
                        v1.f_2(0),
                        onClick,
                        2
                    ),
                    10f,
                    6f
                )
                val boxPolicy = r.o_2.e(q0.b_2.h, false)
                val hash = composer.P
                val locals = composer.m()
                val materialized = q0.a_2.c(composer, boxModifier)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(o1.g_2.e, composer, boxPolicy)
                d_2.P(o1.g_2.d, composer, locals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != hash) {
                    b.b_2.j(hash, composer, hash, setHash)
                }
                d_2.P(o1.g_2.c, composer, materialized)
                // A disabled button shows its text in RytmColors.Border, matching the border.
                l0_2.b(
                    text.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    f0_2.a(
                        RytmType.Body, if (isEnabled) buttonColor else RytmColors.Border, 0L, null, null, 0L, 0L,
                        null, 16777214
                    ),
                    composer, 0, 0, 65534
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = OutlineButtonRestart(text, onClick, buttonModifier, buttonColor, isEnabled, isTall, changed, defaults)
            }
        }

        // Draws two layers: a shadow plate in RytmColors.Shadow and a clickable face shifted by
        // depthOffset minus the animated pressOffset. depthOffset is 3 when compact and 4
        // otherwise. compact also picks the face padding (14/7 versus 22/12) and the text size (15
        // versus 19).
        @JvmStatic
        fun raisedButton(
            text: String,
            onClick: b4.a_2,
            modifier: o_2,
            fill: Long,
            textColor: Long,
            enabled: Boolean,
            compact: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(-1643423625)
            val depth = 4
            // text is compared only when changed leaves bits 1-2 clear, and onClick always. The
            // modifier slot is fixed at 0x180, and textColor is never compared; it gets the fixed
            // 0x2000 below.
            val base = (if ((changed and 6) == 0) changed or (if (composer.f(text)) 4 else 2) else changed) or
                (if (composer.h(onClick)) 32 else 16) or 0x180
            val fillBits = if ((defaults and 8) == 0 && composer.e(fill)) 2048 else 1024
            val withFill = base or fillBits
            val withTextColor = withFill or 0x2000
            val enabledDefault = defaults and 0x20
            // With enabled defaulted, 0x32000 supplies textColor's 0x2000 and enabled's 0x30000
            // together. Otherwise g(enabled) decides between 131072 and 65536.
            var dirty = if (enabledDefault != 0) {
                withFill or 0x32000
            } else {
                withTextColor or (if (composer.g(enabled)) 131072 else 65536)
            }
            val compactDefault = defaults and 0x40
            if (compactDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(compact)) 1048576 else 524288)
            }
            val buttonModifier: o_2
            var fillColor = fill
            var labelColor = textColor
            var isEnabled = enabled
            var isCompact = compact
            if ((dirty and 0x92493) == 599186 && composer.x()) {
                composer.L()
                buttonModifier = modifier
            } else {
                composer.N()
                val empty = q0.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    buttonModifier = modifier
                } else {
                    if ((defaults and 8) != 0) {
                        fillColor = RytmColors.Accent
                    }
                    labelColor = RytmColors.Ink
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (compactDefault != 0) {
                        isCompact = false
                    }
                    buttonModifier = empty
                }
                composer.q()
                composer.Q(-2031354916)
                // The i_2 is created once inside its own Q/p group. The same object goes to
                // rememberPressedState and to the face's a_2.b.
                var sourceValue = composer.G()
                if (sourceValue === l_2.a) {
                    sourceValue = i_2()
                    composer.Z(sourceValue)
                }
                val interactionSource = sourceValue as i_2
                composer.p(false)
                val pressed = rememberPressedState(interactionSource, composer)
                val depthOffset = if (isCompact) 3f else depth.toFloat()
                // The target is 0 only while pressed and enabled, and depthOffset otherwise, so a
                // disabled button never targets 0.
                val pressOffset = m.g_2.a(
                    if ((pressed.value as Boolean) && isEnabled) 0f else depthOffset,
                    m.d_2.j(60, 6, null),
                    "press",
                    composer
                )
                val shape = u.e_2.a()
                // depthOffset is passed twice to a_2.k, the same amount by which the shadow plate
                // below is shifted.
                val outerModifier = androidx.compose.foundation.layout.a_2.k(buttonModifier, 0.0f, 0.0f, depthOffset, depthOffset, 3)
                val outerPolicy = r.o_2.e(q0.b_2.d, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerMaterialized = q0.a_2.c(composer, outerModifier)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                val setMeasurePolicy = o1.g_2.e
                d_2.P(setMeasurePolicy, composer, outerPolicy)
                val setLocals = o1.g_2.d
                d_2.P(setLocals, composer, outerLocals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != outerHash) {
                    b.b_2.j(outerHash, composer, outerHash, setHash)
                }
                val setModifier = o1.g_2.c
                d_2.P(setModifier, composer, outerMaterialized)
                // Shadow plate below the button face.
                val shadowModifier = s3.b_2.g(
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.a.b(), depthOffset, depthOffset),
                    shape
                )
                val shadowColor = RytmColors.Shadow
                val rectangle = g0_2.a
                r.o_2.a(androidx.compose.foundation.a_2.a(shadowModifier, shadowColor, rectangle), composer, 0)
                // The face is shifted by depthOffset minus pressOffset.value.d on both axes. With
                // depthOffset 4, a d of 4 gives shift 0 and a d of 0 gives shift 4, the same
                // offset as the shadow plate.
                val faceModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.b(
                        g1.c_2.l(
                            androidx.compose.foundation.a_2.a(
                                s3.b_2.g(
                                    androidx.compose.foundation.layout.a_2.e(
                                        empty,
                                        depthOffset - (pressOffset.value as j2.e_2).d,
                                        depthOffset - (pressOffset.value as j2.e_2).d
                                    ),
                                    shape
                                ),
                                if (isEnabled) fillColor else RytmColors.Surface,
                                rectangle
                            ),
                            2f,
                            if (isEnabled) shadowColor else RytmColors.Border,
                            shape
                        ),
                        interactionSource,
                        null,
                        isEnabled,
                        null,
                        v1.f_2(0),
                        onClick
                    ),
                    if (isCompact) 14f else 22f,
                    if (isCompact) 7f else 12f
                )
                val facePolicy = r.o_2.e(q0.b_2.h, false)
                val faceHash = composer.P
                val faceLocals = composer.m()
                val faceMaterialized = q0.a_2.c(composer, faceModifier)
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(setMeasurePolicy, composer, facePolicy)
                d_2.P(setLocals, composer, faceLocals)
                if (composer.O || composer.G() != faceHash) {
                    b.b_2.j(faceHash, composer, faceHash, setHash)
                }
                d_2.P(setModifier, composer, faceMaterialized)
                l0_2.b(
                    text.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    f0_2.a(
                        RytmType.ButtonText,
                        if (isEnabled) labelColor else RytmColors.TextMuted,
                        packTextUnit(4294967296L, if (isCompact) 15f else 19f),
                        null, null, 0L, 0L, null, 16777212
                    ),
                    composer, 0, 3072, 57342
                )
                // Two closes: first the face node, then the outer node.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = RaisedButtonRestart(text, onClick, buttonModifier, fillColor, labelColor, isEnabled, isCompact, changed, defaults)
            }
        }

        // Sizes a square with a_2.m(empty, size) and draws it with a LedDraw(color, lit), rebuilt
        // only when the color group is 4 or the lit group is 32. size is never compared;
        // patchSelector passes 384 (0x180), which sets size's 0x80 and 0x100 bits.
        @JvmStatic
        fun ledCanvas(color: Long, lit: Boolean, size: Float, modifier: o_2?, composer: p_2, changed: Int) {
            composer.S(-661259881)
            var dirty = changed or (if (composer.e(color)) 4 else 2)
            // The modifier slot is fixed at 0xc00. The skip test below needs 0x492 under mask
            // 0x493, and size's 0x80 bit can come only from changed.
            dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.g(lit)) 32 else 16) else dirty) or 0xc00
            val finalModifier: o_2?
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
                finalModifier = modifier
            } else {
                val empty = q0.l_2.a
                val sized = androidx.compose.foundation.layout.a_2.m(empty, size)
                composer.Q(460985843)
                // Both tests read groups computed above: 4 in bits 1-3 for color and 32 in bits
                // 4-6 for lit.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var drawValue = composer.G()
                if (invalid || drawValue === l_2.a) {
                    drawValue = LedDraw(color, lit)
                    composer.Z(drawValue)
                }
                val onDraw = drawValue as b4.c_2
                composer.p(false)
                drawCanvas(sized, onDraw, composer, 0)
                finalModifier = empty
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LedCanvasRestart(color, lit, size, finalModifier, changed)
            }
        }

        // Puts value in the upper 32 bits with an empty lower half, since 0L and 0xffffffffL is 0.
        // packUpper(3) is 0x300000000 and packUpper(-1) is 0xFFFFFFFF00000000.
        @JvmStatic
        fun packUpper(value: Int): Long = (value.toLong() shl 32) or (0L and 0xffffffffL)

        // Shows text uppercased in RytmType.Label, tinted with color through f0_2.a. The modifier
        // slot is covered only by the constant 0x180 and is never compared.
        @JvmStatic
        fun label(text: String, color: Long, modifier: o_2, composer: p_2, changed: Int) {
            composer.S(-253191694)
            val finalModifier: o_2
            // Mask 0x93 checks bit 0 and the 2-bits of text, color and modifier. 146 (0x92) means
            // all three are set, the modifier one always by the constant.
            if (((changed or (if (composer.f(text)) 4 else 2) or (if (composer.e(color)) 32 else 16) or 0x180) and 0x93) == 146 &&
                composer.x()
            ) {
                composer.L()
                finalModifier = modifier
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    finalModifier = modifier
                } else {
                    finalModifier = q0.l_2.a
                }
                composer.q()
                l0_2.b(
                    text.uppercase(), finalModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    f0_2.a(RytmType.Label, color, 0L, null, null, 0L, 0L, null, 16777214),
                    composer, 48, 0, 65532
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LabelRestart(text, color, finalModifier, changed)
            }
        }

        // Draws a round dot with a 1-wide RytmColors.Shadow border. When on, the fill is color
        // passed to s_2.b with the blink animation's value if blinking, or 1.0 otherwise; when
        // off, the fill is RytmColors.Surface. The blink animation is created on every non-skipped
        // pass, whether or not it is used.
        @JvmStatic
        fun led(on: Boolean, color: Long, blink: Boolean, size: Float, composer: p_2, changed: Int, defaults: Int) {
            composer.S(-182728674)
            var dirty = if ((changed and 6) == 0) (if (composer.g(on)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(color)) 32 else 16)
            }
            val blinkDefault = defaults and 4
            if (blinkDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(blink)) 256 else 128)
            }
            var isBlinking = blink
            var ledSize = size
            // The size group is forced to 0xc00 only for this test, so size is never compared.
            if (((dirty or 0xc00) and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                } else {
                    ledSize = 8f
                    // Defaults bit 4 sets blink to false. checkToggle passes defaults 12, which
                    // sets this bit and bit 8.
                    isBlinking = if (blinkDefault != 0) false else isBlinking
                }
                composer.q()
                val blinkAnimation = m.d_2.c(
                    m.d_2.h("led", composer), 1.0f, 0.25f, m.d_2.g(m.d_2.j(450, 6, null), 4), "blink", composer
                )
                val dot = androidx.compose.foundation.layout.a_2.m(q0.l_2.a, ledSize)
                val circle = u.e_2.a
                r.o_2.a(
                    g1.c_2.l(
                        androidx.compose.foundation.a_2.a(
                            s3.b_2.g(dot, circle),
                            if (on) {
                                s_2.b(color, if (isBlinking) (blinkAnimation.f.value as Number).toFloat() else 1.0f)
                            } else {
                                RytmColors.Surface
                            },
                            g0_2.a
                        ),
                        1f,
                        RytmColors.Shadow,
                        circle
                    ),
                    composer,
                    0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LedRestart(on, color, isBlinking, ledSize, changed, defaults)
            }
        }

        // Builds a bordered column in RytmColors.Panel, clipped with corner 6. When title is
        // non-null, a header row and a 1-high divider come first; the content then follows in an
        // inner column padded by 14. Defaults bit 2 turns subtitle into null and bit 0x10 turns
        // trailing into null.
        @JvmStatic
        fun panel(
            title: String?,
            subtitle: String?,
            modifier: o_2,
            accent: Long,
            trailing: b4.e_2?,
            content: m0.b_2,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(-413841945)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            val subtitleDefault = defaults and 2
            var panelSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            // The modifier slot is fixed at 0x180 and never compared.
            dirty = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(accent)) 2048 else 1024)
            }
            val trailingDefault = defaults and 0x10
            var panelTrailing = trailing
            if (trailingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(trailing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            }
            val finalModifier: o_2
            if ((0x12493 and dirty) == 74898 && composer.x()) {
                composer.L()
                finalModifier = modifier
            } else {
                composer.N()
                val empty: o_2 = q0.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    finalModifier = modifier
                } else {
                    panelSubtitle = if (subtitleDefault != 0) null else panelSubtitle
                    if (trailingDefault != 0) {
                        panelTrailing = null
                    }
                    finalModifier = empty
                }
                composer.q()
                val fillWidth = androidx.compose.foundation.layout.a_2.a
                val filled = finalModifier.e(fillWidth)
                val corner = 6f
                val clipped = s3.b_2.g(filled, u.e_2.b(corner))
                val panelColor = RytmColors.Panel
                val rectangle = g0_2.a
                val withBackground = androidx.compose.foundation.a_2.a(clipped, panelColor, rectangle)
                val borderWidth = 1f
                val borderColor = RytmColors.Border
                val bordered = g1.c_2.l(withBackground, borderWidth, borderColor, u.e_2.b(corner))
                val top = r.j_2.c
                val start = q0.b_2.p
                val columnPolicy = t_2.a(top, start, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = q0.a_2.c(composer, bordered)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                val setMeasurePolicy = o1.g_2.e
                d_2.P(setMeasurePolicy, composer, columnPolicy)
                val setLocals = o1.g_2.d
                d_2.P(setLocals, composer, columnLocals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != columnHash) {
                    b.b_2.j(columnHash, composer, columnHash, setHash)
                }
                val setModifier = o1.g_2.c
                d_2.P(setModifier, composer, columnMaterialized)
                composer.Q(1941777828)
                // Without a title there is no header row and no divider, so subtitle and trailing
                // are not shown either.
                if (title != null) {
                    // Header row: accent bar, title, optional subtitle and trailing content.
                    val headerBackground = androidx.compose.foundation.a_2.a(fillWidth, RytmColors.Surface, rectangle)
                    val headerGap = 10f
                    val headerModifier = androidx.compose.foundation.layout.a_2.h(headerBackground, 14f, headerGap)
                    val centerVertically = q0.b_2.n
                    val rowPolicy = o0_2.a(r.j_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = q0.a_2.c(composer, headerModifier)
                    composer.T()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.c0()
                    }
                    d_2.P(setMeasurePolicy, composer, rowPolicy)
                    d_2.P(setLocals, composer, rowLocals)
                    if (composer.O || composer.G() != rowHash) {
                        b.b_2.j(rowHash, composer, rowHash, setHash)
                    }
                    d_2.P(setModifier, composer, rowMaterialized)
                    // Accent bar of 3 by 18, filled with accent, followed by a 10 gap.
                    r.o_2.a(
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.n(empty, 3f, 18f), accent, rectangle),
                        composer,
                        0
                    )
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(empty, headerGap))
                    l0_2.b(
                        title.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        f0_2.a(RytmType.Header, 0L, packTextUnit(4294967296L, 20f), null, null, 0L, 0L, null, 16777213),
                        composer, 0, 0, 65534
                    )
                    composer.Q(-992592562)
                    if (panelSubtitle != null) {
                        r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(empty, 8f))
                        val bodyStyle = RytmType.Body
                        // LayoutWeightElement(1.0f, false) lets the subtitle take the row's
                        // leftover width. (dirty shr 3) and 0xe moves subtitle's group to slot 0
                        // of l0_2.b.
                        l0_2.b(
                            panelSubtitle, LayoutWeightElement(1.0f, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                            bodyStyle, composer, (dirty shr 3) and 0xe, 3120, 55292
                        )
                    }
                    composer.p(false)
                    r.c_2.b(composer, r.q0_2.a())
                    composer.Q(-992585198)
                    if (panelTrailing != null) {
                        // (dirty shr 12) and 0xe moves trailing's group from bits 13-15 to bits
                        // 1-3.
                        panelTrailing.d(composer, (dirty shr 12) and 0xe)
                    }
                    composer.p(false)
                    composer.p(true)
                    r.o_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.a_2.c(fillWidth, borderWidth),
                            borderColor,
                            rectangle
                        ),
                        composer,
                        0
                    )
                }
                composer.p(false)
                val contentModifier = androidx.compose.foundation.layout.a_2.g(empty, 14f)
                // content's group (bits 16-18) is shifted down by 6 into bits 10-12 and kept by
                // 0x1c00. The call below shifts it 6 more, into bits 4-6, which is slot 1 of
                // content.c after the r.w_2.a receiver, whose slot gets 6.
                val contentChanged = ((dirty shr 6) and 0x1c00) or 6
                val contentPolicy = t_2.a(top, start, composer, 0)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = q0.a_2.c(composer, contentModifier)
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(setMeasurePolicy, composer, contentPolicy)
                d_2.P(setLocals, composer, contentLocals)
                if (composer.O || composer.G() != contentHash) {
                    b.b_2.j(contentHash, composer, contentHash, setHash)
                }
                d_2.P(setModifier, composer, contentMaterialized)
                content.c(r.w_2.a, composer, ((contentChanged shr 6) and 0x70) or 6)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = PanelRestart(title, panelSubtitle, finalModifier, accent, panelTrailing, content, changed, defaults)
            }
        }

        // Shows one cell per item, each with a 26-size LED and the uppercased name. The LED is lit
        // when active[index] is true or index equals selected, and the name is in RytmColors.Text
        // only for the selected cell. A PatchMeterDraw overlay follows the row, fed the animated
        // position and colour. selected must index into items and active needs at least items.size
        // entries, or indexing throws.
        @JvmStatic
        fun patchSelector(
            items: List<Pair<String, s_2>>,
            selected: Int,
            onSelect: b4.c_2,
            active: List<Boolean>,
            composer: p_2,
            changed: Int
        ) {
            composer.S(1895056146)
            val dirty = changed or (if (composer.h(items)) 4 else 2) or (if (composer.d(selected)) 32 else 16) or
                (if (composer.h(onSelect)) 256 else 128) or (if (composer.h(active)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                val density = composer.k(f1_2.f) as j2.b_2
                val target = selected.toFloat()
                var spec = m.d_2.i(260.0f, null, 4)
                val defaultSpec = m.g_2.a
                val empty = l_2.a
                // m.d_2.i(260f, null, 4) is compared by identity with m.g_2.a. Only on a match is
                // a stored m.d_2.i(0f, 0.01f, 3) used instead, rebuilt when composer.c(0.01f)
                // reports a change.
                if (spec === defaultSpec) {
                    composer.Q(1125598679)
                    val thresholdChanged = composer.c(0.01f)
                    var specValue = composer.G()
                    if (thresholdChanged || specValue === empty) {
                        specValue = m.d_2.i(0.0f, 0.01f, 3)
                        composer.Z(specValue)
                    }
                    spec = specValue as m.m0_2
                    composer.p(false)
                } else {
                    composer.Q(1125708605)
                    composer.p(false)
                }
                // The target is selected converted to Float, e.g. 3 becomes 3.0f. spec, 0.01f and
                // the label "patch" go along with it.
                val patchPosition = m.g_2.b(target, h1_2.a, spec, 0.01f, "patch", composer, 24576, 0)
                val selectedColor = items[selected].second.a
                val colorSpec = l.p0_2.a
                // The g1_2 converter is kept per colour space of the selected colour and rebuilt
                // when s_2.f(selectedColor) differs.
                val colorSpaceChanged = composer.f(s_2.f(selectedColor))
                var converterValue = composer.G()
                if (colorSpaceChanged || converterValue === empty) {
                    val colorSpace = s_2.f(selectedColor)
                    val convertToVector = l.c_2.g
                    val convertFromVector = a1.a_2(12, colorSpace)
                    val converter = g1_2(convertToVector, convertFromVector)
                    composer.Z(converter)
                    converterValue = converter
                }
                val colorConverter = converterValue as g1_2
                val patchColor = m.g_2.b(s_2(selectedColor), colorConverter, colorSpec, null, "col", composer, 24576, 8)
                val panelColor = RytmColors.Panel
                val fillSize = androidx.compose.foundation.layout.a_2.a
                val rectangle = g0_2.a
                val background = androidx.compose.foundation.a_2.a(fillSize, panelColor, rectangle)
                val boxPolicy = r.o_2.e(q0.b_2.d, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = q0.a_2.c(composer, background)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                val setMeasurePolicy = o1.g_2.e
                d_2.P(setMeasurePolicy, composer, boxPolicy)
                val setLocals = o1.g_2.d
                d_2.P(setLocals, composer, boxLocals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != boxHash) {
                    b.b_2.j(boxHash, composer, boxHash, setHash)
                }
                val setModifier = o1.g_2.c
                d_2.P(setModifier, composer, boxMaterialized)
                r.o_2.a(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c(fillSize, 1f), RytmColors.Border, rectangle),
                    composer,
                    0
                )
                val rowModifier = androidx.compose.foundation.layout.a_2.c(q0.a_2.a(fillSize, y0_2(3, 0)), 78f)
                val rowPolicy = o0_2.a(r.j_2.a, q0.b_2.m, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(setMeasurePolicy, composer, rowPolicy)
                d_2.P(setLocals, composer, rowLocals)
                if (composer.O || composer.G() != rowHash) {
                    b.b_2.j(rowHash, composer, rowHash, setHash)
                }
                d_2.P(setModifier, composer, rowMaterialized)
                composer.Q(1778016733)
                items.forEachIndexed { index, item ->
                    val name = item.first
                    val itemColor = item.second.a
                    val cellModifier = r.q0_2.a().e(androidx.compose.foundation.layout.a_2.b)
                    val role = v1.f_2(4)
                    composer.Q(-2044188874)
                    // A cell's PatchClick is rebuilt when onSelect's group equals 256 or its index
                    // differs, so each cell keeps its own click object.
                    val clickChanged = ((dirty and 0x380) == 256) or composer.d(index)
                    var clickValue = composer.G()
                    if (clickChanged || clickValue === empty) {
                        clickValue = PatchClick(onSelect, index)
                        composer.Z(clickValue)
                    }
                    val onClick = clickValue as b4.a_2
                    composer.p(false)
                    val clickable = androidx.compose.foundation.a_2.c(cellModifier, false, null, role, onClick, 3)
                    val centerHorizontally = q0.b_2.q
                    val cellPolicy = t_2.a(r.j_2.d, centerHorizontally, composer, 54)
                    val cellHash = composer.P
                    val cellLocals = composer.m()
                    val cellMaterialized = q0.a_2.c(composer, clickable)
                    val cellConstructor = o1.g_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(cellConstructor)
                    } else {
                        composer.c0()
                    }
                    d_2.P(o1.g_2.e, composer, cellPolicy)
                    d_2.P(o1.g_2.d, composer, cellLocals)
                    val cellSetHash = o1.g_2.f
                    if (composer.O || composer.G() != cellHash) {
                        b.b_2.j(cellHash, composer, cellHash, cellSetHash)
                    }
                    d_2.P(o1.g_2.c, composer, cellMaterialized)
                    // 384 marks ledCanvas's size group, which ledCanvas never compares itself.
                    ledCanvas(itemColor, active[index] || index == selected, 26f, null, composer, 384)
                    val modifierBase = q0.l_2.a
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifierBase, 6f))
                    l0_2.b(
                        name.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        f0_2.a(
                            RytmType.Body, if (index == selected) RytmColors.Text else RytmColors.TextMuted, 0L, null,
                            null, 0L, 0L, null, 16777214
                        ),
                        composer, 0, 0, 65534
                    )
                    r.c_2.b(composer, androidx.compose.foundation.layout.a_2.c(modifierBase, 10f))
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                // The overlay is emitted after the row inside the same outer node, with the same
                // y0_2(3, 0) passed through q0.a_2.a as the row.
                val overlay = q0.a_2.a(androidx.compose.foundation.layout.b_2.a.b(), y0_2(3, 0))
                composer.Q(-2056045524)
                // or evaluates all four checks on every pass. The overlay draw is rebuilt when
                // items, density, patchPosition or patchColor differs.
                val drawChanged = composer.h(items) or composer.f(density) or composer.f(patchPosition) or
                    composer.f(patchColor)
                var drawValue = composer.G()
                if (drawChanged || drawValue === empty) {
                    val draw = PatchMeterDraw(items, density, patchPosition, patchColor, 0)
                    composer.Z(draw)
                    drawValue = draw
                }
                val onDraw = drawValue as b4.c_2
                composer.p(false)
                drawCanvas(overlay, onDraw, composer, 0)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = PatchSelectorRestart(items, selected, onSelect, active, changed)
            }
        }

        // Uses the same two-layer face as raisedButton, with a fixed depth of 4 and a caller-given
        // height. The face carries RecordSemantics(description, stateDescription, 0) through
        // AppendedSemanticsElement. Inside it, a row holds an 18-size RecordGlyphDraw canvas
        // driven by armed and the blink animation, a 10 spacer and the uppercased label. enabled
        // switches the face between RytmColors.Record and Surface, and the glyph and text between
        // Ink and TextMuted.
        @JvmStatic
        fun recordButton(
            armed: Boolean,
            enabled: Boolean,
            label: String,
            onClick: b4.a_2,
            modifier: o_2,
            height: Float,
            description: String,
            stateDescription: String,
            composer: p_2,
            changed: Int
        ) {
            composer.S(1413490264)
            // Every argument except modifier is compared; modifier's group is fixed at 0x6000.
            val dirty = changed or (if (composer.g(armed)) 4 else 2) or (if (composer.g(enabled)) 32 else 16) or
                (if (composer.f(label)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024) or 0x6000 or
                (if (composer.c(height)) 131072 else 65536) or (if (composer.f(description)) 1048576 else 524288) or
                (if (composer.f(stateDescription)) 8388608 else 4194304)
            val finalModifier: o_2
            // 0x492493 covers bit 0 and the 2-bit of all eight groups; 0x492492 means each group
            // reported 2.
            if ((dirty and 0x492493) == 4793490 && composer.x()) {
                composer.L()
                finalModifier = modifier
            } else {
                composer.N()
                val empty: o_2 = q0.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    finalModifier = modifier
                } else {
                    finalModifier = empty
                }
                composer.q()
                composer.Q(-1574319759)
                var sourceValue = composer.G()
                val emptyValue = l_2.a
                if (sourceValue === emptyValue) {
                    sourceValue = i_2()
                    composer.Z(sourceValue)
                }
                val interactionSource = sourceValue as i_2
                composer.p(false)
                val pressed = rememberPressedState(interactionSource, composer)
                val depth = 4f
                val pressOffset = m.g_2.a(
                    if ((pressed.value as Boolean) && enabled) 0f else depth,
                    m.d_2.j(60, 6, null),
                    "recpress",
                    composer
                )
                val shape = u.e_2.a()
                val blink = m.d_2.c(
                    m.d_2.h("recblink", composer), 1.0f, 0.25f, m.d_2.g(m.d_2.j(450, 6, null), 4), "recglyph", composer
                )
                val outerModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.c(finalModifier.e(androidx.compose.foundation.layout.a_2.a), height),
                    0.0f, 0.0f, depth, depth, 3
                )
                val outerPolicy = r.o_2.e(q0.b_2.d, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerMaterialized = q0.a_2.c(composer, outerModifier)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                val setMeasurePolicy = o1.g_2.e
                d_2.P(setMeasurePolicy, composer, outerPolicy)
                val setLocals = o1.g_2.d
                d_2.P(setLocals, composer, outerLocals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != outerHash) {
                    b.b_2.j(outerHash, composer, outerHash, setHash)
                }
                val setModifier = o1.g_2.c
                d_2.P(setModifier, composer, outerMaterialized)
                // Shadow plate below the button face.
                val shadowModifier = s3.b_2.g(
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.a.b(), depth, depth),
                    shape
                )
                val shadowColor = RytmColors.Shadow
                val rectangle = g0_2.a
                r.o_2.a(androidx.compose.foundation.a_2.a(shadowModifier, shadowColor, rectangle), composer, 0)
                val shiftX = depth - (pressOffset.value as j2.e_2).d
                val shiftY = depth - (pressOffset.value as j2.e_2).d
                val face = g1.c_2.l(
                    androidx.compose.foundation.a_2.a(
                        s3.b_2.g(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.c, shiftX, shiftY), shape),
                        if (enabled) RytmColors.Record else RytmColors.Surface,
                        rectangle
                    ),
                    2f,
                    shadowColor,
                    shape
                )
                composer.Q(-761300926)
                // Trace for description (bits 19-21): a group of 4 (0x100000) passes the
                // right-hand test, while a group of 2 (0x80000) or 6 (0x180000) fails both tests.
                // Only with bit 21 also set does the left-hand test call f(description).
                // stateDescription is tested the same way on bits 22-24.
                val semanticsChanged =
                    ((((dirty and 0x380000) xor 0x180000) > 1048576 && composer.f(description)) || (dirty and 0x180000) == 1048576) or
                        ((((dirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(stateDescription)) || (dirty and 0xc00000) == 8388608)
                var semanticsValue = composer.G()
                if (semanticsChanged || semanticsValue === emptyValue) {
                    semanticsValue = RecordSemantics(description, stateDescription, 0)
                    composer.Z(semanticsValue)
                }
                val semantics = semanticsValue as b4.c_2
                composer.p(false)
                val faceModifier = androidx.compose.foundation.a_2.b(
                    face.e(AppendedSemanticsElement(semantics, true)), interactionSource, null, enabled, null,
                    v1.f_2(0), onClick
                )
                val facePolicy = r.o_2.e(q0.b_2.h, false)
                val faceHash = composer.P
                val faceLocals = composer.m()
                val faceMaterialized = q0.a_2.c(composer, faceModifier)
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(setMeasurePolicy, composer, facePolicy)
                d_2.P(setLocals, composer, faceLocals)
                if (composer.O || composer.G() != faceHash) {
                    b.b_2.j(faceHash, composer, faceHash, setHash)
                }
                d_2.P(setModifier, composer, faceMaterialized)
                val centerVertically = q0.b_2.n
                val rowPolicy = o0_2.a(r.j_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = q0.a_2.c(composer, empty)
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(setMeasurePolicy, composer, rowPolicy)
                d_2.P(setLocals, composer, rowLocals)
                if (composer.O || composer.G() != rowHash) {
                    b.b_2.j(rowHash, composer, rowHash, setHash)
                }
                d_2.P(setModifier, composer, rowMaterialized)
                val glyphColor = if (enabled) RytmColors.Ink else RytmColors.TextMuted
                val glyphModifier = androidx.compose.foundation.layout.a_2.m(empty, 18f)
                composer.Q(-651074739)
                // The glyph draw is rebuilt when glyphColor or blink differs or armed's group is
                // 4.
                val glyphChanged = composer.e(glyphColor) or ((dirty and 0xe) == 4) or composer.f(blink)
                var glyphValue = composer.G()
                if (glyphChanged || glyphValue === emptyValue) {
                    glyphValue = RecordGlyphDraw(glyphColor, armed, blink)
                    composer.Z(glyphValue)
                }
                val drawGlyph = glyphValue as b4.c_2
                composer.p(false)
                // Passes 6, so drawCanvas treats its modifier group as set and compares only the
                // glyph draw.
                drawCanvas(glyphModifier, drawGlyph, composer, 6)
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(empty, 10f))
                l0_2.b(
                    label.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    f0_2.a(RytmType.ButtonText, glyphColor, packTextUnit(4294967296L, 22.0f), null, null, 0L, 0L, null, 16777212),
                    composer, 0, 3072, 57342
                )
                // Three closes: the row, the face and the outer node, in that order.
                composer.p(true)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = RecordButtonRestart(
                    armed, enabled, label, onClick, finalModifier, height, description, stateDescription, changed
                )
            }
        }

        // Turns progress into a whole number of steps out of 16 and draws a 22-high, full-width
        // StepMeterDraw with steps, progress, color and a blink animation.
        @JvmStatic
        fun stepMeter(progress: Float, modifier: o_2, color: Long, composer: p_2, changed: Int) {
            composer.S(1495153831)
            val dirty = changed or (if (composer.c(progress)) 4 else 2) or 0x30 or (if (composer.e(color)) 256 else 128)
            val finalModifier: o_2
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
                finalModifier = modifier
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    finalModifier = modifier
                } else {
                    finalModifier = q0.l_2.a
                }
                composer.q()
                // Truncates rather than rounds: 0.5 gives 8, 0.99 gives 15 (from 15.84), 1.0 gives
                // 16 and negatives give 0. NaN passes through coerceFloat unchanged and becomes 0
                // in toInt().
                val steps = (coerceFloat(progress, 0.0f, 1.0f) * 16).toInt()
                val blink = m.d_2.c(
                    m.d_2.h("steps", composer), 1.0f, 0.2f, m.d_2.g(m.d_2.j(300, 6, null), 4), "b", composer
                )
                val meterModifier = androidx.compose.foundation.layout.a_2.c(finalModifier.e(androidx.compose.foundation.layout.a_2.a), 22f)
                composer.Q(1630089954)
                // The outer or calls d(steps) and f(blink) on every pass. The color part
                // short-circuits: e(color) is called only when bit 9 (0x200) is set, and otherwise
                // a group of 256 counts as changed.
                val invalid = ((dirty and 0xe) == 4) or composer.d(steps) or
                    ((((dirty and 0x380) xor 0x180) > 256 && composer.e(color)) || (dirty and 0x180) == 256) or
                    composer.f(blink)
                var drawValue = composer.G()
                if (invalid || drawValue === l_2.a) {
                    val draw = StepMeterDraw(steps, progress, color, blink)
                    composer.Z(draw)
                    drawValue = draw
                }
                val onDraw = drawValue as b4.c_2
                composer.p(false)
                drawCanvas(meterModifier, onDraw, composer, 0)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = StepMeterRestart(progress, finalModifier, color, changed)
            }
        }

        // Renders a bordered row with an LED showing checked and the uppercased label; the border
        // is RytmColors.Accent at 0.6 when checked. With selectable true, the row gets
        // selection.a_2 and a stored ToggleClick(0, onChange); otherwise it gets selection.c_2
        // with onChange directly. Each branch passes its own v1.f_2 value, 3 or 2.
        @JvmStatic
        fun checkToggle(
            label: String,
            checked: Boolean,
            onChange: b4.c_2,
            modifier: o_2,
            selectable: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(-543628153)
            val base = (if (composer.g(checked)) 32 else 16) or changed or (if (composer.h(onChange)) 256 else 128)
            var dirty = base or 0xc00
            val selectableDefault = defaults and 0x10
            if (selectableDefault != 0) {
                // Built from base rather than dirty, which gives the same bits because 0x6c00
                // already includes 0xc00.
                dirty = base or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(selectable)) 16384 else 8192)
            }
            var isSelectable = selectable
            val finalModifier: o_2
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
                finalModifier = modifier
            } else {
                if (selectableDefault != 0) {
                    isSelectable = false
                }
                composer.Q(1416569357)
                val empty = q0.l_2.a
                val toggleModifier: o_2
                if (isSelectable) {
                    val role = v1.f_2(3)
                    composer.Q(1416571262)
                    // ToggleClick is rebuilt only when onChange's group is 256.
                    val callbackChanged = (dirty and 0x380) == 256
                    var clickValue = composer.G()
                    if (callbackChanged || clickValue === l_2.a) {
                        clickValue = ToggleClick(0, onChange)
                        composer.Z(clickValue)
                    }
                    val onClick = clickValue as b4.a_2
                    composer.p(false)
                    // Only this branch opens the inner Q group, and it closes it before the
                    // modifier is built.
                    toggleModifier = q0.a_2.a(empty, androidx.compose.foundation.selection.a_2(checked, true, role, onClick))
                } else {
                    val role = v1.f_2(2)
                    toggleModifier = q0.a_2.a(empty, androidx.compose.foundation.selection.c_2(checked, role, onChange))
                }
                composer.p(false)
                val corner = 3f
                val boxModifier = g1.c_2.l(
                    androidx.compose.foundation.a_2.a(s3.b_2.g(empty, u.e_2.b(corner)), RytmColors.Surface, g0_2.a),
                    1f,
                    if (checked) s_2.b(RytmColors.Accent, 0.6f) else RytmColors.Border,
                    u.e_2.b(corner)
                ).e(toggleModifier)
                val gap = 8f
                val padded = androidx.compose.foundation.layout.a_2.h(boxModifier, 10f, gap)
                val centerVertically = q0.b_2.n
                val rowPolicy = o0_2.a(r.j_2.a, centerVertically, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = q0.a_2.c(composer, padded)
                val constructor = o1.g_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                d_2.P(o1.g_2.e, composer, rowPolicy)
                d_2.P(o1.g_2.d, composer, locals)
                val setHash = o1.g_2.f
                if (composer.O || composer.G() != hash) {
                    b.b_2.j(hash, composer, hash, setHash)
                }
                d_2.P(o1.g_2.c, composer, materialized)
                // (dirty shr 3) and 0xe hands checked's group to led's first slot. Defaults 12
                // sets bits 4 and 8, so blink and size take led's defaults.
                led(checked, RytmColors.Accent, false, 0.0f, composer, (dirty shr 3) and 0xe, 12)
                r.c_2.b(composer, androidx.compose.foundation.layout.a_2.q(empty, gap))
                l0_2.b(
                    label.uppercase(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    f0_2.a(
                        RytmType.Body, if (checked) RytmColors.Text else RytmColors.TextMuted, 0L, null, null, 0L, 0L,
                        null, 16777214
                    ),
                    composer, 0, 0, 65534
                )
                composer.p(true)
                finalModifier = empty
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = CheckToggleRestart(label, checked, onChange, finalModifier, isSelectable, changed, defaults)
            }
        }

        // Returns as soon as no element of the current list has d set, which includes a list that
        // is empty on entry. Otherwise it suspends on scope.c(i1.j_2.Final) and checks that
        // event's a list in turn. Each element must be an i1.t_2, or the cast throws.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: a0_2) {
            var changes = scope.h.u.a as List<*>
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as i1.t_2).d) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                val event = scope.c(i1.j_2.Final) as i1.i_2
                changes = event.a as List<*>
            }
        }

        // Reads the calling coroutine's context and hands p.i0_2(context, block, null) to
        // scope.y0, so block travels together with that context.
        @JvmStatic
        suspend fun awaitGestures(scope: i1.b0_2, block: b4.e_2) {
            val context = kotlin.coroutines.coroutineContext
            scope.y0(p.i0_2(context, block, null))
        }

        // Same clamp for Double. Every comparison with NaN is false, so a NaN value is returned
        // unchanged and a NaN bound never triggers the empty-range exception.
        @JvmStatic
        fun coerceDouble(value: Double, minimum: Double, maximum: Double): Double {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // Float variant, used by stepMeter to pin progress into [0, 1]. As with coerceDouble,
        // coerceFloat(NaN, 0f, 1f) returns NaN.
        @JvmStatic
        fun coerceFloat(value: Float, minimum: Float, maximum: Float): Float {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        // Int variant. With no NaN case, every result lies inside the range, e.g.
        // coerceInt(Int.MAX_VALUE, 0, 255) returns 255.
        @JvmStatic
        fun coerceInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }
    }
}
