/*
 * Supplies the content for one composable route. invoke casts obj to g_2, obj2 to y1.i and obj4 to
 * Integer, passes them to a_2.u, then calls the screen chosen by kind with the stored handle and
 * content and obj3 as the composer j_2. Each branch casts content to the type its screen needs, so
 * content and kind must agree or a ClassCastException follows. Every screen gets two null
 * arguments and 0 as its last argument, and u_2.a is returned.
 */
package routes;

import androidx.compose.animation.g_2;
import androidx.compose.runtime.j_2;

import app.navigation3.ParameterizedInvoker;
import app.navigation3.RouteNavigationLambda;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;

import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsScreenKt;
import com.quanoria.android.apps.corelocation.LocationTracker;
import com.quanoria.android.apps.tracker.dataaccount.TrackerDataAccount;
import com.quanoria.android.barometer.boatlog.BoatLogNavigationKt;
import com.alnebex.featurelogin.TrackerDataAccountRouteKt;

import coroutine.u_2;

import s9.p;

import y1.i;

// Composable route content; kind selects the screen that is shown.
public final class RouteContent implements p {
    /**
     * Chooses the screen; any value outside 0 to 7 reaches BoatLogNavigation.
     */
    public final int kind;
    /**
     * Typed Object so one class serves all kinds. Its runtime type must match the cast in the
     * kind's branch, for example ScreenNavigation for kinds 0, 2 and 7.
     */
    public final Object content;
    public final s9.a_2 handle;

    /**
     * Takes kind first; the other constructor takes it last.
     */
    public RouteContent(int i, Object content, s9.a_2 handle) {
        this.kind = i;
        this.content = content;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // integer and it only reach a_2.u; no screen call receives them.
        Integer integer = (Integer) obj4;
        i it = (i) obj2;
        switch (this.kind) {
            case 0:
                // The same a_2.u call opens every branch before content is cast, so it runs even
                // when that cast then fails.
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                ScreenNavigation segmentDetailsRoot = (ScreenNavigation) this.content;
                // Kinds 0 to 3 and 7 pass handle first and content second.
                SegmentDetailsScreenKt.SegmentDetailsRoute(this.handle, segmentDetailsRoot, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 1:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                ParameterizedInvoker screenRoutString = (ParameterizedInvoker) this.content;
                com.quanoria.android.apps.activitydetailssegments.SegmentsUi.SegmentsScreen(this.handle, screenRoutString, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 2:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                ScreenNavigation route = (ScreenNavigation) this.content;
                com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsComposables.ParkResortDetailsRoute(this.handle, route, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 3:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                RouteNavigationLambda newVal = (RouteNavigationLambda) this.content;
                com.quanoria.android.barometer.parkresorts.ParkResortsComposables.ParkResortsRoute(this.handle, newVal, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 4:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                LocationTracker tracker = (LocationTracker) this.content;
                // Kinds 4 to 6 reverse that order, passing content before handle.
                com.quanoria.android.apps.savetrip.SaveTripScreenKt.SaveTripRoute(tracker, this.handle, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 5:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                RouteRegistration onBackClick = (RouteRegistration) this.content;
                com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsRouteKt.AdditionalSensorsRoute(onBackClick, this.handle, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 6:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                TrackerDataAccount params = (TrackerDataAccount) this.content;
                TrackerDataAccountRouteKt.TrackerDataAccountRoute(params, this.handle, null, null, (j_2) obj3, 0);
                return u_2.a;
            case 7:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                ScreenNavigation rootTripDetail = (ScreenNavigation) this.content;
                com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapScreenKt.MapDetailsRoute(this.handle, rootTripDetail, null, null, (j_2) obj3, 0);
                return u_2.a;
            default:
                androidx.datastore.preferences.protobuf.a_2.u(integer, (g_2) obj, "$this$composable", it, "it");
                RouteNavigationLambda rootNavigationAction = (RouteNavigationLambda) this.content;
                // The default passes null first, then handle, then content.
                BoatLogNavigationKt.BoatLogNavigation(null, this.handle, rootNavigationAction, null, (j_2) obj3, 0);
                return u_2.a;
        }
    }

    /**
     * Fills the same fields as the first constructor with a different argument order. content
     * arrives as f9.e_2 but is still cast per kind in invoke.
     */
    public RouteContent(s9.a_2 handle, f9.e_2 content, int i) {
        this.kind = i;
        this.handle = handle;
        this.content = content;
    }
}
