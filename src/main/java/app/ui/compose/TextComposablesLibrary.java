/*
 * Stand-alone static helpers: a fast cube root, and slices and an ExtractedText built from a text
 * value whose a field holds the text and b_3 the packed selection. They also cover packed-long
 * tests and builders, coroutine-context and continuation wiring, composer argument pushing, and
 * index and comparison checks for collections. The helpers share no mutable state; each works only
 * on its arguments and the six static ints. The continuation helpers chain: newSequenceIterator
 * calls createContinuation, and interceptContinuation caches its result on the continuation it
 * receives. get, update, apply and contains are left to subclasses.
 */
package app.ui.compose;

import a0.l0_2;

import android.content.Context;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import b2.b0_2;
import b2.v_2;

import b4.i_2;

import c2.i0_2;
import c2.j0_2;
import c2.t_2;
import c2.z_2;

import com.callavel.rytmmobile.R;

import app.recomposer.b1_2;
import app.recomposer.m1_2;
import app.recomposer.p_2;
import app.recomposer.q2_2;
import app.recomposer.s1_2;
import app.recomposer.v0_2;

import e0.d0_2;

import i2.l_2;
import i2.m_2;
import i2.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import k4.s_2;

import app.coroutines.c0_2;
import app.coroutines.f1_2;
import app.coroutines.g1_2;
import app.coroutines.h1_2;

import o1.i1_2;

import p0.o_2;

import r.p0_2;
import r.q0_2;
import r.r0_2;
import r.u_2;
import r.x_2;
import r.z0_2;

import s3.b_2;
import s3.d_2;
import s3.e_2;
import s3.g_2;
import s3.h_2;
import s3.j_2;

import u3.c_2;

import w0.g0_2;
import w0.m0_2;

import w1.e0_2;
import w1.f;
import w1.f0_2;

import app.quaralor.ui.ActionContent;
import app.quaralor.ui.ActionRowLambda;
import app.quaralor.ui.BooleanCallbackAction;
import app.quaralor.ui.CircleDrawer;
import widgets.ClickableCardContent;
import app.quaralor.ui.IndicatorContent;
import app.quaralor.ui.ListContent;
import widgets.ListSelectCallback;
import app.quaralor.ui.PanelColors;
import app.quaralor.ui.BlinkIndicatorContent;
import app.quaralor.ui.ProgressBarContent;
import widgets.SelectionDrawer;
import app.quaralor.ui.StepMeterDraw;
import app.quaralor.ui.TextContent;
import app.quaralor.ui.TitledRowLambda;
import app.quaralor.ui.ToggleContent;
import app.quaralor.ui.Typography;

/**
 * Library code the shrinker merged into TextComposables that nothing in the program reaches (text,
 * emoji, coroutine and collection helpers). Kept out of the build, unchanged.
 */
public abstract class TextComposablesLibrary {
    /**
     * These are assigned in the static block rather than at declaration. That makes them not
     * compile-time constants, so other classes read them at run time instead of inlining them.
     */
    public static final int ONE;
    public static final int EIGHTEEN;
    public static final int NINE;
    public static final int NINETEEN;
    public static final int TWO;
    public static final int THIRTY_ONE;

    static {
        ONE = 1;
        EIGHTEEN = 18;
        NINE = 9;
        NINETEEN = 19;
        TWO = 2;
        THIRTY_ONE = 31;
    }

    public static final float cubeRoot(float value) {
        // Bit-level first estimate refined by two Newton steps
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each step computes x - (x - v/x²)/3, a Newton step for x³ = v. Example: v = 8 and x =
        // 2.1 give 2.1 - (2.1 - 1.814)/3 ≈ 2.005, and the second step lands closer still.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Returns the element itself when i_2.a holds for its key and the requested key; otherwise it
     * returns null.
     */
    public static g_2 getIfKeyMatches(g_2 element, h_2 key) {
        if (i_2.a(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static Set getEmojiConsistencySet() {
        try {
            // The platform class is reached by reflection. Any failure, such as the class being
            // absent, falls to the catch and returns the empty set.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The set is returned only if every element is an int[]. The first element of another
            // type makes the result the empty set, and an empty platform set is returned as is.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable ignored) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Both ends come from the one packed selection long, through e0_2.e and e0_2.d.
     */
    public static final f getSelectedText(z_2 value) {
        f text = value.a;
        long selection = value.b_3;
        return text.subSequence(e0_2.e(selection), e0_2.d(selection));
    }

    public static final long spFromDouble(double value) {
        // Passes 1L << 32 as the first argument, with the double narrowed to float.
        return packTextUnit(4294967296L, (float) value);
    }

    public static final f getTextAfterSelection(z_2 value, int count) {
        f text = value.a;
        long selection = value.b_3;
        // The end is clamped to the text length. Example: length 10, selection end 8 and count 5
        // give the slice 8..10.
        return text.subSequence(e0_2.d(selection), Math.min(e0_2.d(selection) + count, value.a.d.length()));
    }

    public static final f getTextBeforeSelection(z_2 value, int count) {
        f text = value.a;
        long selection = value.b_3;
        // The start is clamped at 0. Example: selection start 3 and count 5 give the slice 0..3.
        return text.subSequence(Math.max(0, e0_2.e(selection) - count), e0_2.e(selection));
    }

    /**
     * A continuation that is not a c_2 is returned unchanged. For a c_2, the first call builds the
     * result and stores it in f_2, and later calls return that same object.
     */
    public static d_2 interceptContinuation(d_2 continuation) {
        c_2 impl;
        if (continuation instanceof c_2) {
            impl = (c_2) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.f_2;
            if (continuation == null) {
                s3.f interceptor = (s3.f) impl.g().d(e_2.d);
                d_2 intercepted;
                if (interceptor != null) {
                    s_2 dispatcher = (s_2) interceptor;
                    // With an element under e_2.d, the continuation is wrapped in p4.f with it.
                    // Without one, impl itself is cached and returned.
                    intercepted = new p4.f(dispatcher, impl);
                } else {
                    intercepted = impl;
                }
                impl.f_2 = intercepted;
                return intercepted;
            }
        }
        return continuation;
    }

    public static final boolean isUnspecified(long textUnit) {
        n_2[] types = m_2.b;
        // Only bits 32 to 39 decide. Example: 0x100000000 gives false, and any value using only
        // the low 32 bits gives true.
        return (textUnit & 0xff00000000L) == 0L;
    }

    public static i4.g_2 newSequenceIterator(a4.e_2 block) {
        i4.g_2 iterator = new i4.g_2();
        // The new iterator is both receiver and completion of the continuation it stores.
        iterator.f = createContinuation(block, iterator, iterator);
        return iterator;
    }

    public static s3.i_2 minusKeyOf(g_2 element, h_2 key) {
        // On a key match the result is j_2.d; otherwise the element comes back unchanged.
        return i_2.a(element.getKey(), key) ? j_2.d : element;
    }

    public static final long modulateAlpha(long color, float alpha) {
        // NaN or an alpha of 1 or more returns the colour as given. Otherwise w0.s_2.d(color) is
        // scaled by alpha, so 0.5 halves it, and the colour is rebuilt.
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? w0.s_2.b(color, w0.s_2.d(color) * alpha) : color;
    }

    public static s3.i_2 plusContext(g_2 element, s3.i_2 context) {
        // Adding to j_2.d yields just the element; any other context is folded with b_2.g.
        if (context == j_2.d) {
            return element;
        }
        return (s3.i_2) context.l(element, b_2.g);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }

    public static final void pushIntArgument(d0_2 operations, int parameter, int value) {
        // Each parameter owns one bit, so parameter 2 uses mask 4. A second push to the same
        // parameter is rejected, and if P returns, throw null raises NullPointerException.
        int mask = 1 << parameter;
        int pushed = operations.i;
        if ((pushed & mask) != 0) {
            d0.d_2.P("Already pushed argument " + operations.f0().b(parameter));
            throw null;
        }
        operations.i = mask | pushed;
        // The slot is the current int top f, minus the operation's int count f0().a, plus the
        // parameter index.
        operations.e[operations.f - operations.f0().a + parameter] = value;
    }

    public static final void pushObjectArgument(d0_2 operations, int parameter, Object value) {
        int mask = 1 << parameter;
        int pushed = operations.j;
        if ((pushed & mask) != 0) {
            d0.d_2.P("Already pushed argument " + operations.f0().c(parameter));
            throw null;
        }
        operations.j = mask | pushed;
        // Same scheme as the int version, using the object bits j, the top h and the count f0().b.
        operations.g[operations.h - operations.f0().b + parameter] = value;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final ExtractedText toExtractedText(z_2 value) {
        ExtractedText text = new ExtractedText();
        String content = value.a.d;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // With partialStartOffset -1 the whole text is reported, from 0 to its full length.
        text.partialStartOffset = -1;
        long selection = value.b_3;
        text.selectionStart = e0_2.e(selection);
        text.selectionEnd = e0_2.d(selection);
        String fullText = value.a.d;
        // Marked single-line when the text contains no line break
        text.flags = (j4.c_2.Z(fullText, '\n', 0, 2) >= 0 ? 1 : 0) ^ 1;
        return text;
    }

    public static Object invokeWithContinuation(a4.e_2 block, Object receiver, d_2 completion) {
        s3.i_2 context = completion.g();
        // An empty context (j_2.d) takes the t3.d_2 wrapper; any other context goes into t3.e_2
        // with the completion.
        u3.a_2 wrapped = context == j_2.d ? new t3.d_2(completion) : new t3.e_2(completion, context);
        return block.d(receiver, wrapped);
    }

    public static final i2.d_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        j2.a_2 converter;
        // Density comes from the display metrics and the scale from the configuration. When
        // j2.b_2.a has no converter for this scale, l_2 wraps the scale instead.
        return new i2.d_2(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = j2.b_2.a(fontScale)) == null ? new l_2(fontScale) : converter);
    }

    public static final long packWithZeroLow(int high) {
        int typeMarker = f1.a_2.n;
        // The argument fills the upper 32 bits and the lower word is always 0. Example: 3 gives
        // 0x0000000300000000.
        return (long) high << 32 | 0 & 0xffffffffL;
    }

    public static final String collectionToString(Object[] array, int offset, int length, p3.f owner) {
        // Capacity is length * 3 + 2. A slot holding owner prints "(this Collection)", so a list
        // containing itself does not recurse. Example: ["a", owner] gives "[a, (this
        // Collection)]", and length 0 gives "[]".
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        return result;
    }

    public static final int alignedPosition(int value, int start, int end, boolean reversed) {
        // An empty or inverted range gives 0 when reversed and end - start otherwise.
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        // Traces with start 2 and end 10: not reversed, value 5 gives 3 and value 1 gives 1.
        // Reversed, value 5 gives 5 since 8 > 5, and value 9 gives 7.
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }

    // True when the summed distances between consecutive nodes are wider than tall.
    public static final boolean spreadsHorizontally(ArrayList list) {
        // Fewer than two nodes return true without measuring.
        if (list.size() >= 2) {
            List deltas;
            if (list.size() != 0 && list.size() != 1) {
                ArrayList collected = new ArrayList<>();
                deltas = collected;
                Object previous = list.get(0);
                int lastIndex = p3.l_2.a0(list);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = list.get(index);
                    u1.k_2 currentNode = (u1.k_2) current;
                    u1.k_2 previousNode = (u1.k_2) previous;
                    // Each pair adds one entry holding the absolute x and y gaps between the two
                    // nodes' positions.
                    long delta = u1.l_2.b(
                            Math.abs(v0.e_2.d(previousNode.e().a()) - v0.e_2.d(currentNode.e().a())),
                            Math.abs(v0.e_2.e(previousNode.e().a()) - v0.e_2.e(currentNode.e().a())));
                    collected.add(new v0.e_2(delta));
                    previous = current;
                }
            } else {
                deltas = p3.s_2.d;
            }
            long total;
            if (deltas.size() == 1) {
                total = ((v0.e_2) p3.k_2.j0(deltas)).a;
            } else {
                if (deltas.isEmpty()) {
                    // This guard is reached only when no gaps were collected.
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = p3.k_2.j0(deltas);
                int lastIndex = p3.l_2.a0(deltas);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((v0.e_2) deltas.get(index)).a;
                        long sum = v0.e_2.h(((v0.e_2) accumulator).a, next);
                        accumulator = new v0.e_2(sum);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((v0.e_2) accumulator).a;
            }
            // Example: nodes at (0,0), (30,5) and (60,0) give gaps (30,5) and (30,5), totalling
            // (60,10). Since 10 < 60, the result is true; equal totals give false.
            float width = v0.e_2.d(total);
            if (!(v0.e_2.e(total) < width)) {
                return false;
            }
        }
        return true;
    }

    public static final void checkElementIndex(int index, int size) {
        // An element index must be below size, so index == size is rejected here.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(b.b_2.d("index: ", index, ", size: ", size));
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        // A position index may equal size, one past the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(b.b_2.d("index: ", index, ", size: ", size));
        }
    }

    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. So fromIndex -1 raises IndexOutOfBoundsException even
        // when fromIndex > toIndex too, while (5, 3, 10) raises IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(b.b_2.d("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static int compareNullable(Comparable first, Comparable second) {
        // The same reference, including two nulls, compares as 0; a single null sorts first.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static d_2 createContinuation(a4.e_2 block, d_2 receiver, d_2 completion) {
        // A u3.a_2 block builds its own continuation. Others are wrapped in t3.b_2 for the empty
        // context j_2.d, else in t3.c_2 with the context.
        if (block instanceof u3.a_2) {
            return ((u3.a_2) block).l(receiver, completion);
        }
        s3.i_2 context = completion.g();
        if (context == j_2.d) {
            return new t3.b_2(block, completion, receiver);
        }
        return new t3.c_2(completion, context, block, receiver);
    }

    public abstract Object get(m1.f key);

    public abstract void update(int value);

    public abstract void apply(int value);

    public abstract boolean contains(m1.f key);

    public static final void throwOnFailure(Object result) {
        try {
            // Only an o3.h_2 result is a failure; its field d is thrown and caught below. Any
            // other result passes through silently.
            if (result instanceof o3.h_2) {
                throw ((o3.h_2) result).d;
            }
        } catch (Throwable thrown) {
            // The catch rethrows the same throwable unwrapped, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable leaves without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
