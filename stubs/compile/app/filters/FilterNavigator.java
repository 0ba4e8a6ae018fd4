package app.filters;

/**
 * Compile-only stand-in for androidx.navigation.NavController as the lambdas R8 merged out of it
 * read its private state (mapping: androidx-navigation.txt).
 */
public class FilterNavigator {
    /** backStackMap: destination id to the id of the back stack saved for it. */
    public java.util.Map<Integer, String> destinationMap;

    /** popEntryFromBackStack(entry, saveState, savedState). */
    public void restore(y1.i entry, boolean saveState, kotlin.collections.m_2<?> savedState) {
        throw new UnsupportedOperationException();
    }

    /** addEntryToBackStack(destination, args, entry, restoredEntries). */
    public void navigate(y1.s_2 destination, android.os.Bundle args, y1.i entry, java.util.List<y1.i> restoredEntries) {
        throw new UnsupportedOperationException();
    }
}
