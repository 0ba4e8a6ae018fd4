package androidx.compose.material3;

import kotlin.jvm.functions.Function2;

/** Compile-only stand-in for NavigationDrawerKt (mapping: compose-material3.txt). */
public final class l0_2 {
    /** rememberDrawerState(initialValue). */
    public static U_2 e(DrawerValue initialValue, androidx.compose.runtime.j_2 composer) { throw new UnsupportedOperationException(); }

    /** ModalNavigationDrawer-FHprtrg. */
    public static void c(Function2 drawerContent, androidx.compose.ui.p modifier, U_2 drawerState, boolean gesturesEnabled, long scrimColor, Function2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
