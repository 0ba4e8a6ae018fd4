package remap;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Runtime helper for compose-runtime's mutableStateOf as R8 left it, returning the Android state
 * class (stubs/mapping/compose-runtime.txt points the calls here).
 */
public final class ComposeStateHelpers {
    private ComposeStateHelpers() {}

    @SuppressWarnings("unchecked")
    public static ParcelableSnapshotMutableState mutableState(Object value, Object policy) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** rememberUpdatedState(value), R8's form with the changed word dropped; the state is a MutableState. */
    public static androidx.compose.runtime.MutableState rememberUpdatedState(final Object value, final androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
