/*
 * Passes the equipment held by an EquipmentEntry to a one-argument callback. All three branches do
 * the same thing. The entry's equipment field is read each time invoke runs, not in the
 * constructor.
 */
package com.quanoria.android.apps.ongoingtrip;

import equipment.Equipment;
import trip.EquipmentEntry;

public final class StateItemCallback implements s9.a_2 {
    public final int kind;
    public final s9.k_2 onResult;
    public final EquipmentEntry holder;

    public StateItemCallback(s9.k_2 onResult, EquipmentEntry holder, int i) {
        this.kind = i;
        this.onResult = onResult;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null holder throws here before onResult is called.
                Equipment item = this.holder.equipment;
                onResult.invoke(item);
                return f9.u_2.a;
            }
            case 1: {
                Equipment item = this.holder.equipment;
                onResult.invoke(item);
                return f9.u_2.a;
            }
            default: {
                Equipment item = this.holder.equipment;
                onResult.invoke(item);
                return f9.u_2.a;
            }
        }
    }
}
