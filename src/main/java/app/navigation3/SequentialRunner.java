/*
 * Runs two actions in a fixed order, first and then second, and returns UnitValue.INSTANCE. Every
 * kind takes the same path, so kind does not change the behaviour. The results of both actions are
 * discarded.
 */
package app.navigation3;

import functions.Action;

public final class SequentialRunner implements Action {
    public final int kind;
    /**
     * Always invoked before second. Both actions must be non-null, or invoke throws
     * NullPointerException.
     */
    public final Action first;
    public final Action second;

    public SequentialRunner(Action first, Action second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // If first throws, second is never run and the exception passes to the caller.
        switch (this.kind) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            case 3:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            case 4:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            case 5:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            case 6:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return coroutine.UnitValue.INSTANCE;
        }
    }
}
