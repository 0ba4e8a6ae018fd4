package sorting;

/** Compile-only: the app's name for a key selector, Kotlin's Function1 (mapping: kotlin.txt). */
public interface KeySelector {
    Object invoke(items.SortableItem item);
}
