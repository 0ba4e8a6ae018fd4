package remap;

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Runtime helpers for semantics members that R8 turned into static fields or stripped of an argument (stubs/mapping/compose-ui-semantics.txt). */
public final class ComposeSemanticsHelpers {
    private ComposeSemanticsHelpers() {}

    public static SemanticsPropertyKey<Boolean> testTagsAsResourceId() { return SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId(); }

    /** SemanticsPropertyKey.setValue(receiver, property, value) without its property argument. */
    @SuppressWarnings("unchecked")
    public static void setValue(SemanticsPropertyKey<?> key, SemanticsPropertyReceiver receiver, Object value) {
        receiver.set((SemanticsPropertyKey<Object>) key, value);
    }
}
