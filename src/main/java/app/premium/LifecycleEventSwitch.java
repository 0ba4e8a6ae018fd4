/*
 * Builds a table indexed by Lifecycle.Event ordinal that maps ON_RESUME to 1 and leaves every
 * other event at 0, for use by switch statements.
 */
package app.premium;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle event ordinals to switch labels. */
public abstract class LifecycleEventSwitch {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
