package collections;

import java.util.List;

/** Renamed library name: kotlin.collections.EmptyList (the empty list singleton). */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
