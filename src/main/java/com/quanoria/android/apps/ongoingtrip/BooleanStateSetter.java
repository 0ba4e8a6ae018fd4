/*
 * Writes a Boolean into a shared state holder, chosen by kind. Kinds 2, 4 and 5 write TRUE. Kinds
 * 0, 1, 3, 7, 8 and 10, and any unlisted kind, write FALSE. Kind 6 first shows an interstitial and
 * gives it a kind 9 continuation on the same state.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;

public final class BooleanStateSetter implements s9.a_2 {
    public final int kind;
    /**
     * Shared with the continuation built for kind 6, so the ad path and any direct setter write to
     * the same holder.
     */
    public final androidx.compose.runtime.Z state;

    public BooleanStateSetter(int i, androidx.compose.runtime.Z state) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return f9.u_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return f9.u_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return f9.u_2.a;
            // The kind 9 continuation writes TRUE when invoked, so kind 6 ends with the same value
            // as kinds 2, 4 and 5, but only by way of the ad. A null adLoader throws and leaves
            // the state untouched.
            case 6: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new BooleanStateSetter(9, this.state));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 7:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return f9.u_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return f9.u_2.a;
        }
    }
}
