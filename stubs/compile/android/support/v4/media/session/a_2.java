/*
 * Both methods here only throw UnsupportedOperationException, whereas the real merged methods
 * return their results.
 */
package android.support.v4.media.session;

/** Compile-only stand-in: R8 merged the app's chart builder here (mapping: app-statics.txt). */
public final class a_2 {
    public static chart.ChartData A(trips.TripRecord trip, com.quanoria.android.apps.tracker.coremodel.chart.ChartMode mode, com.quanoria.android.apps.tracker.coremodel.ChartTimeMode timeMode) {
        throw new UnsupportedOperationException();
    }

    public static com.alnebex.networkuniprosoft.AccountData C(com.alnebex.networkuniprosoft.model.NetworkLoginResponseData response) {
        throw new UnsupportedOperationException();
    }
}
