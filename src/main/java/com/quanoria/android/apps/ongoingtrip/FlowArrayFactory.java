/*
 * Allocates a fresh, empty array whose length equals the number of flows held. Kind 2 returns an
 * Enum[] and every other kind returns an Object[]; every slot starts null.
 */
package com.quanoria.android.apps.ongoingtrip;

public final class FlowArrayFactory implements s9.a_2 {
    public final int kind;
    /**
     * Only the length is read; for example three flows with kind 2 give a new Enum[3], and an
     * empty array gives a zero-length result.
     */
    public final kotlinx.coroutines.flow.Flow[] flows;

    public FlowArrayFactory(kotlinx.coroutines.flow.Flow[] flowArr, int i) {
        this.kind = i;
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Object[this.flows.length];
            case 1:
                return new Object[this.flows.length];
            case 2:
                return new Enum[this.flows.length];
            case 3:
                return new Object[this.flows.length];
            case 4:
                return new Object[this.flows.length];
            default:
                return new Object[this.flows.length];
        }
    }
}
