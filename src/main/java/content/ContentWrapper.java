package content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A screen body's content in a plain box (ScreenBars.container), called with an explicit composer as the compiled screens call it. */
public final class ContentWrapper {
    private ContentWrapper() {
    }

    /** content in a box of modifier (the whole place when null). */
    public static final void wrap(final int changed, final androidx.compose.runtime.j_2 composer,
            final androidx.compose.runtime.internal.ComposableLambda content, final androidx.compose.ui.p modifier) {
        com.quanoria.android.apps.webcam.coredesignsystem.component.ScreenBarsKt.container(
                modifier == null ? Modifier.Companion : (Modifier) modifier, (kotlin.jvm.functions.Function2) (Object) content, (Composer) composer, 0);
    }
}
