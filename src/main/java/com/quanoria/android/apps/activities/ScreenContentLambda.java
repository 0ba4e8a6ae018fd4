/*
 * Recomposes one of ten screen-level composables, chosen by variant, from six untyped slots
 * captured at construction plus the changed flags. invoke casts each slot to the parameter type
 * its branch needs, so a slot means something different per variant: subject may be a filter, a
 * bitmap, a title or an account, and modifier may even hold a view model or app bar colors. Typed
 * constructors fix the variant for 1, 3, 4, 5 and 9, while the two general constructors take it as
 * an argument. Slot types are not checked when an instance is built, so a mismatch only shows up
 * as a ClassCastException when the composer calls invoke.
 */
package com.quanoria.android.apps.activities;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanoria.android.apps.history.HistoryViewModel;
import com.quanoria.android.apps.webcam.coredesignsystem.component.InputDialogs;

import activitylist.ActivityFilter;
import activitylist.ActivityListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation3.RouteNavigationLambda;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;
import app.parks.ParkResortDetailsUI;
import app.ui.screens.DisplayUnits;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 reaches the default branch for
     * park and resort details.
     */
    public final int variant;
    public final Object subject;
    public final Object handler;
    public final Object action;
    public final Object auxiliary;
    public final Object detail;
    public final Object modifier;
    /**
     * Change flags from the caller; each branch sets the low bit and passes the result through
     * d_2.e0 before the call, so for example 4 becomes 5.
     */
    public final int changed;

    /**
     * Fixes variant 9, which has no case of its own and is handled by the default branch; the
     * navigation goes into detail, where that branch reads it.
     */
    public ScreenContentLambda(ParkResortDetailsUI details, Function1 handler, Function0 action, Function0 auxiliary, ScreenNavigation navigation, Modifier modifier, int changed) {
        this.variant = 9;
        this.subject = details;
        this.handler = handler;
        this.action = action;
        this.auxiliary = auxiliary;
        this.detail = navigation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The preceding cast only checks that the second argument is an Integer and
                    // then discards it; the flags come from the captured changed value alone.
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // Both handler and detail must hold Function1 instances here; no typed
                    // constructor builds variant 0, so callers use a general one.
                    ActivitiesScreen.ActivitiesContent((ActivityListState) subject, (Function1) handler, (Function1) detail, (Function0) action, (Function0) auxiliary, (Modifier) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // Built by the ActivityFilter constructor, which puts the display units into
                    // auxiliary and the two Function1 callbacks into handler and detail.
                    FiltersBottomSheetKt.FiltersContent((ActivityFilter) subject, (DisplayUnits) auxiliary, (Function1) handler, (Function1) detail, (Function0) action, (Modifier) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // Same slot layout as variant 1 but with chart data as subject; it needs a
                    // general constructor given variant 2.
                    com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsScreenKt.SegmentDetailsContent((chart.ChartData) subject, (Function1) handler, (Function1) detail, (Function0) action, (DisplayUnits) auxiliary, (Modifier) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // The four Function0 slots are passed in the order action, auxiliary, handler,
                    // detail, which is the parameter order of the Bitmap constructor, so its
                    // arguments reach CameraPhoto in the order given.
                    com.quanoria.android.apps.camera.CameraScreenKt.CameraPhoto((Bitmap) subject, (Function0) action, (Function0) auxiliary, (Function0) handler, (Function0) detail, (Modifier) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // handler carries the screen navigation and auxiliary the view model here, as
                    // the constructor taking HistoryViewModel stores them.
                    com.quanoria.android.apps.history.HistoryScreen.History((RouteNavigationLambda) subject, (ScreenNavigation) handler, (Function0) action, (RouteRegistration) detail, (Modifier) modifier, (HistoryViewModel) auxiliary, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // The modifier comes first, matching the constructor that takes Modifier
                    // first; auxiliary holds the content slot as a Function2.
                    com.quanoria.android.apps.settings.SettingsItems.SettingsRow((Modifier) modifier, (String) subject, (String) handler, (androidx.compose.ui.graphics.vector.ImageVector) detail, (Function2) auxiliary, (Function0) action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // Built by the String-subject constructor with variant 6; detail must be a
                    // device state.
                    com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedComposables.SensorCard((String) subject, (com.quanoria.android.barometer.databluetooth.model.BLEDeviceState) detail, (Function1) handler, (Function0) action, (Function0) auxiliary, (Modifier) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // Every slot is reused for a different type here, with action holding an
                    // Intent and modifier the view model, so this variant must come from a general
                    // constructor.
                    com.quanoria.android.apps.tracker.app.ui.TrackerAppKt.TrackerApp((com.quanoria.android.apps.tracker.dataaccount.TrackerDataAccount) subject, (com.quanoria.android.apps.corelocation.LocationTracker) handler, (dependencies.Dependencies) detail, (Intent) action, (com.quanoria.android.apps.tracker.app.ui.Navigator) auxiliary, (com.quanoria.android.apps.tracker.app.ui.TrackerViewModel) modifier, (androidx.compose.runtime.j_2) composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // The last slot is typed TopAppBarColors, not Modifier, so this variant must be built
                    // with that object in the modifier field.
                    InputDialogs.TextInputDialog((String) subject, (String) detail, (Function1) handler, (Function0) action, (Function0) auxiliary, (androidx.compose.material3.TopAppBarColors) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(changed | 1);
                    // Reached for variant 9 from the ParkResortDetailsUI constructor and for any
                    // unmatched variant value.
                    com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsComposables.ParkResortDetails((ParkResortDetailsUI) subject, (Function1) handler, (Function0) action, (Function0) auxiliary, (ScreenNavigation) detail, (Modifier) modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant 4; slot placement here must match the casts in the History branch.
     */
    public ScreenContentLambda(RouteNavigationLambda routeNavigation, ScreenNavigation screenNavigation, Function0 action, RouteRegistration routeRegistration, Modifier modifier, HistoryViewModel historyViewModel, int changed) {
        this.variant = 4;
        this.subject = routeNavigation;
        this.handler = screenNavigation;
        this.action = action;
        this.detail = routeRegistration;
        this.modifier = modifier;
        this.auxiliary = historyViewModel;
        this.changed = changed;
    }

    /**
     * Fixes variant 3 for the camera photo.
     */
    public ScreenContentLambda(Bitmap bitmap, Function0 action, Function0 auxiliary, Function0 handler, Function0 detail, Modifier modifier, int changed) {
        this.variant = 3;
        this.subject = bitmap;
        this.action = action;
        this.auxiliary = auxiliary;
        this.handler = handler;
        this.detail = detail;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes variant 5; title and subtitle go into subject and handler, the icon into detail and
     * the content lambda into auxiliary.
     */
    public ScreenContentLambda(Modifier modifier, String title, String subtitle, androidx.compose.ui.graphics.vector.f_2 vector, Function2 content, Function0 action, int changed) {
        this.variant = 5;
        this.modifier = modifier;
        this.subject = title;
        this.handler = subtitle;
        this.detail = vector;
        this.auxiliary = content;
        this.action = action;
        this.changed = changed;
    }

    /**
     * General form: stores every slot unchecked, so the caller must choose the variant whose casts
     * match what it passes.
     */
    public ScreenContentLambda(Object subject, Object handler, Object detail, Object action, Object auxiliary, Object modifier, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.handler = handler;
        this.detail = detail;
        this.action = action;
        this.auxiliary = auxiliary;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fits variants whose subject is a String, such as 6 and 8. The detail field stays Object
     * because 6 expects a BLEDeviceState there and 8 expects a String.
     */
    public ScreenContentLambda(String subject, Object detail, Function1 handler, Function0 action, Function0 auxiliary, Object modifier, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.detail = detail;
        this.handler = handler;
        this.action = action;
        this.auxiliary = auxiliary;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes variant 1 for the filter content.
     */
    public ScreenContentLambda(ActivityFilter filter, DisplayUnits displayUnits, Function1 handler, Function1 detail, Function0 action, Modifier modifier, int changed) {
        this.variant = 1;
        this.subject = filter;
        this.auxiliary = displayUnits;
        this.handler = handler;
        this.detail = detail;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }
}
