/*
 * A stateless function that maps any drawer item, null included, to null, in the shape the $3
 * class takes as its contentType.
 */
package com.quanoria.android.apps.tracker.app.ui;

/** The drawer rows' default content type: none. */
public final class AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$1
        implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * It holds no state, so this single instance is shared.
     */
    public static final AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$1 INSTANCE =
            new AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$1();

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
