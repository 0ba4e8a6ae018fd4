/*
 * Turns an integer index into a SpeedUnit entry and passes that entry to the delegate; both kinds
 * do the same.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;

public final class SpeedUnitSelector implements functions.Func1 {
    public final int kind;
    public final functions.Func1 delegate;


    public SpeedUnitSelector(functions.Func1 func, int kind) {
        this.kind = kind;
        this.delegate = func;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int i = ((Number) obj).intValue();
                // Index i picks from the SpeedUnit entries in declaration order, so 0 gives the
                // first declared unit; an index outside the list makes get throw before the
                // delegate runs.
                Object unit = SpeedUnit.getEntries().get(i);
                this.delegate.invoke(unit);
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                int i = ((Number) obj).intValue();

                Object result = SpeedUnit.getEntries().get(i);
                this.delegate.invoke(result);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
