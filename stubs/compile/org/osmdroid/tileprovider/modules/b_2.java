package org.osmdroid.tileprovider.modules;

/** Compile-only stand-in for functions of several libraries that R8 merged into one class: Kotlin's (mapping: kotlin.txt), Compose UI's resource functions (mapping: compose-ui.txt), android.util.Log and the lifecycle library's throttle factory (mapping: app-statics.txt). */
public final class b_2 {
    /** kotlin.collections.CollectionsKt.listOfNotNull */
    public static java.util.List<Object> C(Object element) { return null; }

    public static <T> java.util.List<T> B(T[] elements) { return null; }

    /** kotlin.collections.CollectionsKt.arrayListOf */
    public static java.util.ArrayList<Object> b(Object[] elements) { return null; }
    /** stringResource(id), arguments as R8 left them. */
    public static String R(androidx.compose.runtime.Composer composer, int id) { throw new UnsupportedOperationException(); }
    /** android.util.Log.d */
    public static int D(String tag, String message) { throw new UnsupportedOperationException(); }
    /** The lifecycle library's throttle factory. */
    public static com.quanoria.android.apps.lifecycle.manager.lib.android.ThrottlePolicy v(com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl manager, String name, timing.DurationValue minTime, int minNumberOfCalls, timing.DurationValue sharedMinTime) { throw new UnsupportedOperationException(); }
    /** The app's connection type of the active network. */
    public static com.app.corecommontracker.extension.ConnectionType u(android.content.Context context) { throw new UnsupportedOperationException(); }
    /** kotlin.collections.CollectionsKt.listOf (play-billing.txt) */
    public static java.util.List A(Object element) { throw new UnsupportedOperationException(); }
    /** kotlin.collections.CollectionsKt.createListBuilder (remap/CollectionsHelpers) */
    public static kotlin.collections.builders.ListBuilder h() { throw new UnsupportedOperationException(); }
    /** kotlin.collections.CollectionsKt.throwIndexOverflow */
    public static void V() { throw new UnsupportedOperationException(); }
}
