package p3;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Renamed library name: kotlin.collections.CollectionsKt (a0 = lastIndex, b0 = listOf(vararg), d0 = throwIndexOverflow). */
public final class l_2 {
    private l_2() {
    }

    public static int a0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List b0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }
}
