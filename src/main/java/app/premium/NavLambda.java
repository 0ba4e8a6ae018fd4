/*
 * Adapts two stored values to a two-argument composable call. invoke casts obj to the composer j_2
 * and obj2 to Integer, then dispatches on kind to one of 23 branches, each calling one composable.
 * Each branch casts first and second to the types its function expects, so the values given at
 * construction must match the kind or a ClassCastException follows. The stored flags, with bit 0
 * set and passed through d_2.e0, go to every call, and u_2.a is returned.
 */
package app.premium;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;
import androidx.lifecycle.Y_2;

import com.quanoria.android.apps.activities.ActivityPhotoKt;
import com.quanoria.android.apps.main.WebcamComponentsKt;
import com.quanoria.android.apps.ongoingtrip.OngoingTripSheet;

import coroutine.u_2;

import java.util.Collection;

import kotlin.Pair;

import navigator.FragmentNavigator;

// Composable taking two values; kind selects the content that is shown.
public final class NavLambda implements s9.n_2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 21 falls to the default SheetContent
     * call.
     */
    public final int kind;
    /**
     * Usually the modifier p, but a Collection for kind 1, an a_2 for kind 2 and the default, and
     * an s9.k_2 for kind 20.
     */
    public final Object first;
    /**
     * Holds the value the chosen composable renders, for example a String for kind 0 or a
     * BluetoothDevice for kind 19.
     */
    public final Object second;
    public final int flags;

    /**
     * Stores the modifier in first and the Y_2 value in second. In both constructors the first int
     * is flags and the second is kind.
     */
    public NavLambda(p modifier, Y_2 value, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.second = value;
        this.flags = i;
    }

    /**
     * The argument order is crossed: obj lands in second and obj2 in first, so a call with (state,
     * modifier, ...) fits the casts in invoke.
     */
    public NavLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of the stored flags is set before d_2.e0, so flags 4 become 5.
        int changedFlags = d_2.e0(this.flags | 1);
        j_2 composer = (j_2) obj;
        // A non-Integer obj2 throws ClassCastException here. A null passes the cast but throws
        // NullPointerException at the intValue() unboxing in every branch.
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0:
                integer.intValue();
                PremiumScreens.FeatureItem((String) this.second, (p) this.first, composer, changedFlags);
                break;
            case 1:
                integer.intValue();
                // Here first is a Collection and second is an n_2 from the snapshots package, and
                // both are forwarded to the navigation library.
                androidx.navigation.compose.p.e((androidx.compose.runtime.snapshots.n_2) this.second, (Collection) this.first, composer, changedFlags);
                break;
            case 2:
                integer.intValue();
                androidx.navigation.compose.p.f((androidx.compose.runtime.saveable.e_2) this.second, (androidx.compose.runtime.internal.a_2) this.first, composer, changedFlags);
                break;
            case 3:
                integer.intValue();
                ActivityPhotoKt.ActivityPhoto((Uri) this.second, (p) this.first, composer, changedFlags);
                break;
            case 4:
                integer.intValue();
                com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt.RideStatsContent((quickrides.QuickRidesSummary) this.second, (p) this.first, composer, changedFlags);
                break;
            case 5:
                integer.intValue();
                // Unlike most branches, the flags come first, followed by the composer, the
                // modifier and the s9.k_2 in that order.
                com.quanoria.android.apps.camera.CameraScreenKt.CameraScreen(changedFlags, composer, (p) this.first, (s9.k_2) this.second);
                break;
            case 6:
                integer.intValue();
                WebcamComponentsKt.WebcamDetails((webcam.WebcamDetailsState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 7:
                integer.intValue();
                WebcamComponentsKt.WebcamPreview((webcam.WebcamPreviewState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 8:
                integer.intValue();
                WebcamComponentsKt.WebcamStatus((webcam.WebcamStatusState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 9:
                integer.intValue();
                com.quanoria.android.apps.ongoingtrip.OngoingTripDisplayKt.OngoingTripDisplay((tripstate.OngoingTripDisplayState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 10:
                integer.intValue();
                OngoingTripSheet.OngoingTripSheetContent((tripstate.OngoingTripSheetState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 11:
                integer.intValue();
                OngoingTripSheet.OngoingTripSheetSummary((Pair) this.second, (p) this.first, composer, changedFlags);
                break;
            case 12:
                integer.intValue();
                // Here the modifier is passed before the state, as for WeekSummary and
                // YearSummary; most other branches pass the state first.
                com.quanoria.android.apps.progress.ProgressCardKt.ProgressCard((p) this.first, (com.quanoria.android.apps.progress.ProgressState) this.second, composer, changedFlags);
                break;
            case 13:
                integer.intValue();
                com.quanoria.android.apps.progress.monthsummary.MonthSummaryKt.MonthSummary((monthdata.MonthSummaryData) this.second, (p) this.first, composer, changedFlags);
                break;
            case 14:
                integer.intValue();
                com.quanoria.android.apps.progress.monthsummary.MonthSummaryKt.MonthTrips((trips.TripViewState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 15:
                integer.intValue();
                com.quanoria.android.apps.progress.weeksummary.WeekSummaryKt.WeekSummary((p) this.first, (com.quanoria.android.apps.progress.weeksummary.WeekSummaryState) this.second, composer, changedFlags);
                break;
            case 16:
                integer.intValue();
                FragmentNavigator.YearSummary((p) this.first, (com.quanoria.android.apps.progress.yearsummary.YearSummaryState) this.second, composer, changedFlags);
                break;
            case 17:
                integer.intValue();
                FragmentNavigator.NavigatorScreen((navigatorstate.NavigatorScreenState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 18:
                integer.intValue();
                FragmentNavigator.NavigatorHeader((navigatorstate.NavigatorHeaderState) this.second, (p) this.first, composer, changedFlags);
                break;
            case 19:
                integer.intValue();
                com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedComposables.DeviceDetails((BluetoothDevice) this.second, (p) this.first, composer, changedFlags);
                break;
            case 20:
                integer.intValue();
                // first is an s9.k_2, not a modifier, and follows the state.
                com.quanoria.android.apps.tracker.app.ui.TrackerAppUiKt.TrackerAppScreen((com.quanoria.android.apps.tracker.app.ui.TrackerAppState) this.second, (s9.k_2) this.first, composer, changedFlags);
                break;
            case 21:
                integer.intValue();
                com.quanoria.android.barometer.boatlog.BoatLogScreenKt.MapSection((boatmap.BoatLogMapState) this.second, (p) this.first, composer, changedFlags);
                break;
            default:
                integer.intValue();
                // first must be an a_2 here, and it is passed after the SheetState.
                sheet.SheetContentKt.SheetContent((sheet.SheetState) this.second, (androidx.compose.runtime.internal.a_2) this.first, composer, changedFlags);
                break;
        }
        return u_2.a;
    }
}
