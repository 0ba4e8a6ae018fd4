/*
 * Turns a row index into a content type by looking up the item in items and applying contentType
 * to it; both fields are stored as given.
 */
package com.quanoria.android.apps.tracker.app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The drawer rows' content type by index: the content type of the row's item. */
public final class AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$3
        implements Function1<Integer, Object> {
    public final Function1<Object, Object> contentType;
    public final List<?> items;

    public AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(
            Function1<Object, Object> contentType, List<?> items) {
        this.contentType = contentType;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        // An index outside items throws IndexOutOfBoundsException, and a null index throws on
        // unboxing.
        return contentType.invoke(items.get(index));
    }
}
