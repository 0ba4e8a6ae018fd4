/*
 * Maps a fixed integer index to one preference value and hands it to a callback after running a
 * pre-step. Index 0 picks the map download mode, 1 to 3 pick a theme, and 4 or any other value
 * picks a measurement unit, so one class serves three different setting choices. The callback
 * receives differing enum types, so its caller must accept whichever type the chosen index yields.
 */
package com.quanoria.android.apps.settings;

import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode;
import com.quanoria.android.apps.tracker.coremodel.ThemeMode;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;

public final class PreferenceSelectionAction implements s9.a_2 {
    public final int index;
    public final s9.a_2 preAction;
    public final s9.k_2 selectionCallback;

    /**
     * The index is stored as given and only read in invoke; nothing here checks its range.
     */
    public PreferenceSelectionAction(s9.a_2 preAction, s9.k_2 selectionCallback, int index) {
        this.index = index;
        this.preAction = preAction;
        this.selectionCallback = selectionCallback;
    }

    // Runs the pre-action, then passes the preference value chosen by index to the callback.
    @Override // s9.a_2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.preAction.invoke();
                this.selectionCallback.invoke(MapDownloadMode.WIFI_ONLY);
                return f9.u_2.a;
            case 1:
                this.preAction.invoke();
                this.selectionCallback.invoke(ThemeMode.SYSTEM);
                return f9.u_2.a;
            case 2:
                this.preAction.invoke();
                this.selectionCallback.invoke(ThemeMode.LIGHT);
                return f9.u_2.a;
            case 3:
                this.preAction.invoke();
                this.selectionCallback.invoke(ThemeMode.DARK);
                return f9.u_2.a;
            case 4:
                this.preAction.invoke();
                this.selectionCallback.invoke(Unit.METRIC);
                return f9.u_2.a;
            // Any index other than 0 to 4, such as 5, 7 or -1, lands here and yields IMPERIAL.
            default:
                this.preAction.invoke();
                this.selectionCallback.invoke(Unit.IMPERIAL);
                return f9.u_2.a;
        }
    }
}
