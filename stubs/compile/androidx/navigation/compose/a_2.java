package androidx.navigation.compose;

/** Compile-only stand-in for navigation-compose's BackStackEntryIdViewModel (mapping: androidx-navigation.txt). */
public final class a_2 extends androidx.lifecycle.ViewModel {
    public a_2(androidx.lifecycle.SavedStateHandle handle) {}
}
