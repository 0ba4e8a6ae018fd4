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
}
