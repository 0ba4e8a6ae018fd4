package androidx.compose.ui.platform;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/** Compile-only stand-in for ComposeView (mapping: compose-ui.txt). */
public class Z extends android.widget.FrameLayout {
    public Z(Context context) {
        super(context);
    }

    /**
     * This stub ignores the content, while ComposeView composes and shows it.
     */
    public final void setContent(Function2 content) {
    }
}
