/*
 * Builds two shared content values once, in the static initializer. Each one wraps a ContentLambda
 * (kinds 15 and 16) in androidx.compose.runtime.internal.a_2, together with false and its own
 * fixed integer key. Callers read contentLambda or altContentLambda; the class itself is never
 * instantiated.
 */
package com.quanoria.android.apps.ongoingtrip;

import composables.ContentLambda;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 contentLambda;
    public static final androidx.compose.runtime.internal.a_2 altContentLambda;

    static {
        ContentLambda screenContent = new ContentLambda(15);
        androidx.compose.runtime.internal.a_2 content = new androidx.compose.runtime.internal.a_2(screenContent, false, -1144366428);
        contentLambda = content;
        ContentLambda altScreenContent = new ContentLambda(16);
        androidx.compose.runtime.internal.a_2 altContent = new androidx.compose.runtime.internal.a_2(altScreenContent, false, 2110309029);
        altContentLambda = altContent;
    }
}
