package remap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Runtime helpers for Compose runtime members that R8 changed and that have no one-to-one public
 * counterpart (stubs/mapping/compose-runtime.txt points the calls here).
 */
public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {}

    /** ComposableLambdaImpl's constructor with R8's argument order (block, tracked, key). */
    public static ComposableLambdaImpl composableLambda(Object block, boolean tracked, int key) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    /** rememberComposableLambda with the constant arguments that R8 dropped (tracked, $changed). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** ComposerImpl's private end(isNode): a node's end, or a group's end. */
    public static void end(ComposerImpl composer, boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
    }
}
