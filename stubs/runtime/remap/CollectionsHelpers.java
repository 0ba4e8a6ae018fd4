package remap;

import java.util.List;

/**
 * Runtime helpers for kotlin.collections members as R8 left them (stubs/mapping/kotlin.txt points
 * the calls here).
 */
public final class CollectionsHelpers {
    private CollectionsHelpers() {}

    /** CollectionsKt.getOrNull(list, index), called with the index first. */
    public static Object getOrNull(int index, List<?> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.takeLast(list, n), called with the count first. */
    public static List<?> takeLast(int n, List<?> list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    /** CollectionsKt.dropLast(list, n), called with the count first. */
    public static List<?> dropLast(int n, List<?> list) {
        return kotlin.collections.CollectionsKt.dropLast(list, n);
    }

    /** CollectionsKt.createListBuilder(), which gives the builder itself. */
    public static kotlin.collections.builders.ListBuilder<?> newListBuilder() {
        return new kotlin.collections.builders.ListBuilder<>(10);
    }

    /** CollectionsKt.addAll(destination, elements), called with the elements first. */
    public static void addAll(Iterable<?> elements, java.util.Collection<Object> destination) {
        kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
