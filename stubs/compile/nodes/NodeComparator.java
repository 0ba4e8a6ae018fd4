package nodes;

/** Compile-only: the app's name for java.util.Comparator (mapping: kotlin.txt). */
public interface NodeComparator {
    int compare(Object a, Object b);
}
