/*
 * Callback that turns a list of path segments into an absolute path prefix and delivers it to a
 * one-argument sink. It takes the first count + 1 segments in list order, joins them with slashes
 * and prepends one, so the sink always receives a string starting with a slash.
 */
package app.quaralor.ui;

import app.ui.compose.TextComposables;
import collections.EmptyLists;
import collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/** Builds the path made of the first {@code count + 1} segments and passes it to the sink. */
public final class PathPrefixProvider implements Function0 {
    public final Function1 sink;

    public final ArrayList segments;

    public final int count;

    @Override
    public final Object invoke() {
        List list;
        // A count of -1 gives 0 elements and the sink receives just "/"; a count of
        // Integer.MAX_VALUE overflows to a negative value and throws.
        int i = this.count + 1;
        if (i < 0) {
            throw new IllegalArgumentException("Requested element count " + i + " is less than zero.");
        }
        if (i == 0) {
            list = EmptyLists.EMPTY;
        } else if (i >= this.segments.size()) {
            list = ListUtils.toList(this.segments);
        } else if (i == 1) {
            list = TextComposables.listOf(ListUtils.first(this.segments));
        } else {
            ArrayList<Object> arrayList = new ArrayList<Object>(i);
            int n = 0;
            for (Object item : this.segments) {
                arrayList.add(item);
                if (++n == i) {
                    break;
                }
            }
            switch (arrayList.size()) {
                case 0: {
                    list = EmptyLists.EMPTY;
                    break;
                }
                case 1: {
                    list = TextComposables.listOf(arrayList.get(0));
                    break;
                }
                default: {
                    list = arrayList;
                }
            }
        }
        // Example: segments music, songs, demo with count 1 take two segments and produce
        // "/music/songs"; count 0 produces "/music".
        this.sink.invoke("/".concat(ListUtils.joinToString(list, "/", null, null, null, 62)));
        return Unit.INSTANCE;
    }

    public PathPrefixProvider(Function1 sink, ArrayList segments, int count) {
        this.sink = sink;
        this.segments = segments;
        this.count = count;
    }
}
