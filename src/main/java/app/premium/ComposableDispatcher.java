/*
 * Stores up to three arguments, a flags value and a selector, then replays one of thirty
 * composable calls when invoked with a Composer. A constructor fills the final fields once. invoke
 * switches on kind, casts first, second and third to the parameter types of the chosen function,
 * passes arg1 as the Composer, and always returns UnitValue.INSTANCE. The fields are final, so
 * repeated invocations of one instance repeat the same call with the same stored references.
 */
package app.premium;

import android.bluetooth.BluetoothDevice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.c0_2;

import com.quanoria.android.apps.activities.ActivitiesComposables;
import com.quanoria.android.apps.activities.FiltersBottomSheetKt;
import com.quanoria.android.apps.activitydetails.ActivityDetailsComponents;
import com.quanoria.android.apps.activitydetails.ActivityDetailsItemsKt;
import com.quanoria.android.apps.activitydetails.ActivityPhotoComponents;
import com.quanoria.android.apps.activitydetails.ActivityPhotosKt;
import com.quanoria.android.apps.activitydetailscharts.ChartsScreenKt;
import com.quanoria.android.apps.activitydetailscharts.ChartsViewModel;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContentState;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel;
import com.quanoria.android.apps.activitydetailssegments.SegmentsUi;
import com.quanoria.android.apps.camera.CameraScreenKt;
import com.quanoria.android.apps.camera.CameraViewModel;
import com.quanoria.android.apps.intro.RescueIntroKt;
import com.quanoria.android.apps.main.MainScreenKt;
import com.quanoria.android.apps.main.MainUiState;
import com.quanoria.android.apps.map.MapAnnotationsKt;
import com.quanoria.android.apps.map.MapViewModel;
import com.quanoria.android.apps.map.MapboxAnnotationPlacement;
import com.quanoria.android.apps.offlinemaps.OfflineMapsScreenKt;
import com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel;
import com.quanoria.android.apps.ongoingtrip.OngoingTripSheet;
import com.quanoria.android.apps.ongoingtrip.model.GridItemSize;
import com.quanoria.android.apps.ongoingtrip.model.ViewSize;
import com.quanoria.android.apps.progress.ProgressScreenKt;
import com.quanoria.android.apps.progress.monthcalendar.MonthCalendarKt;
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryKt;
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel;
import com.quanoria.android.apps.settings.SettingsScreenKt;
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedComposables;
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel;
import com.kizitonwose.calendar.core.CalendarDay;

import app.dispatch2.LambdaDispatcher;
import app.segments.SegmentUI;

import activitystate.ActivitiesState;
import activitystate.ActivityTypeState;
import calendarmodel.MonthCalendarState;
import coroutine.UnitValue;
import detailsmodel.DetailsSection;
import detailsmodel.PhotoItem;
import lambdas.BinaryFunction;
import lambdas.Callback;
import lambdas.ValueCallback;
import navigation.BackStackItem;
import offlinemapsmodel.OfflineMap;
import settings.SettingsSection;
import trip.TripViewState;
import tripmodel.StatLayout;
import tripmodel.TripStat;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** Restart lambda for composables; {@code kind} selects which composable is called again with the stored arguments. */
public final class ComposableDispatcher implements BinaryFunction {
    /**
     * arg1 must be the Composer for the call. Each branch passes changed | 1, so the low bit is
     * always set in the flags the composable receives, whatever value was stored: a stored 6
     * becomes 7, and a stored 7 stays 7. The casts rely on the slot layout the chosen constructor
     * wrote, so a kind paired with the wrong argument order fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // kind values 0 through 28 each pick one call. Any other value, including 29 or a negative
        // number, falls to the default branch.
        switch (this.kind) {
            case 0:
                // The argument order follows the callee's parameter list: second is the callback,
                // first the Modifier and third the PremiumViewModel.
                PremiumComposables.PremiumScreen((Callback) this.second, (Modifier) this.first, (PremiumViewModel) this.third, (Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                PremiumComposables.FragmentHost((Modifier) this.first, (c0_2) this.second, (BinaryFunction) this.third, (Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 2:
                // This is the only branch where first is not cast to Modifier; it must hold an
                // androidx.compose.runtime.saveable.e_2 instance instead.
                androidx.navigation.compose.p.b((BackStackItem) this.second, (androidx.compose.runtime.saveable.e_2) this.first, (androidx.compose.runtime.internal.a_2) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 3:
                // Calls taking state, then callback, then Modifier read the state from third and
                // the callback from second. The (Object third, Callback, Modifier) constructor
                // writes this layout.
                ActivitiesComposables.ActivitiesContent((ActivitiesState) this.third, (Callback) this.second, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 4:
                // Item-style calls such as this one read the item from second and the handler from
                // third. The (Object second, Object third, Modifier) constructor writes this
                // layout.
                FiltersBottomSheetKt.ActivityTypeSelector((ActivityTypeState) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 5:
                ActivityPhotoComponents.FullScreenPhotoDialog((PhotoItem) this.third, (Callback) this.second, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 6:
                ActivityPhotoComponents.ClickablePhoto((PhotoItem) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 7:
                // third must be an ArrayList, not just any List, or the cast throws
                // ClassCastException.
                ActivityPhotosKt.ActivityPhotosSection((ArrayList) this.third, (Callback) this.second, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 8:
                // third is cast to the concrete LambdaDispatcher class, so the stored handler must
                // be an instance of it rather than some other function type.
                ActivityDetailsItemsKt.ItemsList((List) this.second, (LambdaDispatcher) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 9:
                ActivityDetailsComponents.DetailsCard((DetailsSection) this.third, (Callback) this.second, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 10:
                ChartsScreenKt.ChartsScreen((Callback) this.second, (Modifier) this.first, (ChartsViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 11:
                QuickRidesScreenKt.QuickRidesScreen((Callback) this.second, (Modifier) this.first, (QuickRidesViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 12:
                QuickRidesScreenKt.QuickRidesContent((QuickRidesContentState) this.third, (Callback) this.second, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 13:
                SegmentsUi.SegmentItem((SegmentUI) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 14:
                CameraScreenKt.CameraScreen((Callback) this.second, (Modifier) this.first, (CameraViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 15:
                // A null String in second passes through the cast unchanged, so the callee
                // receives null.
                RescueIntroKt.RescueIntroScreen((String) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 16:
                // MainContent takes the Modifier first, which matches the Modifier-first
                // constructor.
                MainScreenKt.MainContent((Modifier) this.first, (MainUiState) this.second, (ViewSize) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 17:
                MapAnnotationsKt.AnnotationLayer((MapboxAnnotationPlacement) this.second, (Modifier) this.first, (MapViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 18:
                OfflineMapsScreenKt.OfflineMapRow((OfflineMap) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 19:
                OfflineMapsScreenKt.OfflineMapsScreen((Callback) this.second, (Modifier) this.first, (OfflineMapsViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 20:
                OngoingTripSheet.StatItem((TripStat) this.second, (StatLayout) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 21:
                OngoingTripSheet.GridItem((TripViewState) this.second, (GridItemSize) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 22:
                ProgressScreenKt.MonthHeader((YearMonth) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 23:
                MonthCalendarKt.MonthCalendar((MonthCalendarState) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 24:
                // third is cast to a raw List, so its element type is not checked here. A wrong
                // element type only shows up where the callee reads the elements.
                MonthCalendarKt.CalendarDayCell((CalendarDay) this.second, (List) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 25:
                MonthSummaryKt.MonthSummary((YearMonth) this.second, (Modifier) this.first, (MonthSummaryViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 26:
                SettingsScreenKt.SettingsSectionItem((SettingsSection) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 27:
                CadenceAndSpeedComposables.deviceItem((BluetoothDevice) this.second, (ValueCallback) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            case 28:
                // The cast is to the raw kotlin.Pair type, so the types of its two components are
                // not checked at this point.
                CadenceAndSpeedComposables.labeledValue((String) this.second, (kotlin.Pair) this.third, (Modifier) this.first, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                // This branch covers kind 29 and every value not matched above, so any
                // out-of-range kind runs cadenceAndSpeedRoute and casts the slots to that call's
                // types.
                CadenceAndSpeedComposables.cadenceAndSpeedRoute((Callback) this.second, (Modifier) this.first, (CadenceAndSpeedViewModel) this.third, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Stores the first argument in second and the second argument in third, with the Modifier in
     * first. If the middle argument's static type is Callback, Java picks the more specific
     * (Object, Callback, Modifier) overload instead, which puts the first argument in third rather
     * than second.
     */
    public ComposableDispatcher(Object second, Object third, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = modifier;
        this.changed = changed;
    }

    /**
     * Takes all three slots as plain Objects, in the order second, first, third, so the caller
     * decides which slot holds the Modifier. Overload resolution picks this constructor only when
     * the static argument types fit none of the more specific overloads.
     */
    public ComposableDispatcher(Object second, Object first, Object third, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Puts the first argument in third and the Callback in second. Screens such as
     * ActivitiesContent (case 3) and DetailsCard (case 9), whose state parameter comes before the
     * callback, read this layout.
     */
    public ComposableDispatcher(Object third, Callback callback, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.second = callback;
        this.first = modifier;
        this.changed = changed;
    }

    /**
     * Modifier-first layout, read by calls such as FragmentHost (case 1) and MainContent (case
     * 16). The other two arguments go to second and third in the order given.
     */
    public ComposableDispatcher(Modifier modifier, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Selects the branch in invoke. It is fixed per instance, so each instance always replays the
     * same composable.
     */
    public final int kind;
    /**
     * Cast to Modifier in every branch except kind 2.
     */
    public final Object first;
    /**
     * second and third hold the call-specific arguments; which one holds the state or item and
     * which the callback depends on kind, as each branch shows.
     */
    public final Object second;
    public final Object third;
    /**
     * The stored flags are never modified; invoke sets bit 0 only in the copy it passes to the
     * composable.
     */
    public final int changed;
}
