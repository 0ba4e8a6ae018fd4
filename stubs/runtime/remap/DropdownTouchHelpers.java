package remap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Material's exposed-dropdown touch handling as R8 merged it into the app's
 * com/evritec/osmandcompose/MapTouchListener: DropdownMenuEndIconDelegate is package-private and
 * its popup state private, which the JVM refuses from the app's package, so they are reached by
 * reflection (stubs/mapping/material.txt points the accesses here).
 */
public final class DropdownTouchHelpers {
    private static final String DELEGATE = "com.google.android.material.textfield.DropdownMenuEndIconDelegate";

    private DropdownTouchHelpers() {}

    private static Field field(String name) throws ReflectiveOperationException {
        Field field = Class.forName(DELEGATE).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static long popupActivatedAt(Object delegate) {
        try {
            return field("dropdownPopupActivatedAt").getLong(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setPopupActivatedAt(Object delegate, long time) {
        try {
            field("dropdownPopupActivatedAt").setLong(delegate, time);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setPopupDirty(Object delegate, boolean dirty) {
        try {
            field("dropdownPopupDirty").setBoolean(delegate, dirty);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showHideDropdown(Object delegate) {
        try {
            Method method = Class.forName(DELEGATE).getDeclaredMethod("showHideDropdown");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
