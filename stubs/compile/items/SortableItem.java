package items;

/** Compile-only: the app's name for the element a key selector takes, any object (mapping: kotlin.txt). */
public class SortableItem {
}
