/*
 * Packs five different composable calls into one two-argument callable. Each constructor captures
 * the arguments of one call and fixes switchId. Later, invoke receives a Composer and an int,
 * casts the shared fields back to the types that constructor stored, and calls the matching
 * function. Case 0 calls ActivityDetailsScreen, 1 MapDownloadPanel, 2 OngoingTripSheet.show and 3
 * ProfileEditorScreen. The default branch calls c_2.d and is reached through the map constructor,
 * which sets switchId to 4. Every branch returns UnitValue.INSTANCE, so the callable yields no
 * useful value of its own.
 */
package com.quanoria.android.apps.activitydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import com.quanoria.android.apps.map.MapScreenKt;
import com.quanoria.android.apps.map.MapViewModel;
import com.quanoria.android.apps.ongoingtrip.OngoingTripSheet;
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;
import com.alnebex.featurelogin.ProfileEditorKt;
import com.alnebex.featurelogin.model.ProfileDetailsModel;
import com.evritec.osmandcompose.A_2;
import com.evritec.osmandcompose.b_2;
import com.evritec.osmandcompose.c_2;
import com.evritec.osmandcompose.h_2;

import coroutine.UnitValue;

import app.navigation3.ParameterizedInvoker;
import app.navigation3.RouteNavigationLambda;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;

import org.osmdroid.util.BoundingBox;

import s9.a_2;
import s9.k_2;
import s9.n_2;
import s9.o;

import trip.TripInfo;

/**
 * Instances never change after construction: every field is final and set once, so invoke can run
 * any number of times with the same captured arguments.
 */
public final class ActivityDetailsComposableLambda implements
        n_2 {
    /**
     * These positional slots change meaning per case; firstArg is a BoundingBox for switchId 1 but
     * a TripState for switchId 2, so reading one without knowing switchId gives no type.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object extraArg;
    /**
     * Both are declared a_2, yet case 0 stores a ScreenNavigation in onSecondaryAction, which
     * compiles only because ScreenNavigation is assignable to a_2.
     */
    public final a_2 onAction;
    public final a_2 onSecondaryAction;
    public final Modifier modifier;
    /**
     * The raw value is never forwarded: invoke ORs in the lowest bit first, so 6 becomes 7 and 7
     * stays 7, and only then passes it to d_2.e0.
     */
    public final int changedFlags;
    // Selects which composable the captured arguments are forwarded to.
    public final int switchId;

    /**
     * No case label is 4, so invoke falls to the default branch for this instance; only this
     * constructor produces a switchId outside 0 to 3.
     */
    public ActivityDetailsComposableLambda(Modifier modifier, b_2 mapState, A_2 mapOverlays, h_2 mapSettings, a_2 function0, k_2 function1, k_2 function12, a_2 function02, o function3, int i) {
        this.switchId = 4;
        this.modifier = modifier;
        this.firstArg = mapState;
        this.secondArg = mapOverlays;
        this.thirdArg = mapSettings;
        this.onAction = function0;
        this.fourthArg = function1;
        this.fifthArg = function12;
        this.onSecondaryAction = function02;
        this.extraArg = function3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // switchId is final, so a given instance always takes the same branch, and each branch's
        // casts only hold for fields filled by its own constructor; a mismatch would throw
        // ClassCastException.
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = this.changedFlags | 1;
                Modifier modifier = this.modifier;
                ActivityDetailsNavigator onDetailsClick = (ActivityDetailsNavigator) this.extraArg;
                // Arguments follow the case-0 constructor's parameter order, not the field order:
                // onAction, filled from the first parameter, leads the call, and the navigator
                // kept in extraArg comes after modifier.
                ActivityDetailsKt.ActivityDetailsScreen(this.onAction, (RouteNavigationLambda) this.firstArg, (RouteNavigationLambda) this.secondArg, (RouteNavigationLambda) this.thirdArg, (RouteNavigationLambda) this.fourthArg, (ParameterizedInvoker) this.fifthArg, (ScreenNavigation) this.onSecondaryAction, modifier, onDetailsClick, composer, d_2.e0(i));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.changedFlags | 1;
                Modifier modifier2 = this.modifier;
                a_2 onCancel = this.onSecondaryAction;
                MapViewModel onAction2 = (MapViewModel) this.extraArg;
                // fifthArg is cast to Long without unboxing, so a null Long passed at construction
                // reaches MapDownloadPanel unchanged instead of failing here.
                MapScreenKt.MapDownloadPanel((BoundingBox) this.firstArg, this.onAction, (MapDownloadMode) this.secondArg, modifier2, (String) this.thirdArg, (String) this.fourthArg, (Long) this.fifthArg, onCancel, onAction2, composer2, d_2.e0(i2));
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = this.changedFlags | 1;
                Modifier modifier3 = this.modifier;
                RouteRegistration onAllowPermissions = (RouteRegistration) this.extraArg;
                // thirdArg to fifthArg hold the a_2 parameters function02 to function04 from the
                // case-2 constructor, which is why the a_2 casts succeed; onSecondaryAction holds
                // function05.
                OngoingTripSheet.show((TripState) this.firstArg, (TripInfo) this.secondArg, this.onAction, (a_2) this.thirdArg, (a_2) this.fourthArg, (a_2) this.fifthArg, this.onSecondaryAction, onAllowPermissions, modifier3, composer3, d_2.e0(i3));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int i4 = this.changedFlags | 1;
                Modifier modifier4 = this.modifier;
                ProfileDetailsModel profile = (ProfileDetailsModel) this.firstArg;
                a_2 onEmailChange = (a_2) this.extraArg;
                // fifthArg is cast to n_2, the interface this class implements, and extraArg, the
                // third a_2 callback, is placed just before the modifier.
                ProfileEditorKt.ProfileEditorScreen(profile, (k_2) this.secondArg, (k_2) this.thirdArg, (k_2) this.fourthArg, (n_2) this.fifthArg, this.onAction, this.onSecondaryAction, onEmailChange, modifier4, composer4, d_2.e0(i4));
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int i5 = this.changedFlags | 1;
                Modifier modifier5 = this.modifier;
                a_2 onRetry = this.onSecondaryAction;
                o onMapReady = (o) this.extraArg;
                // Here the modifier comes first, matching the map constructor, whose first
                // parameter it is.
                c_2.d(modifier5, (b_2) this.firstArg, (A_2) this.secondArg, (h_2) this.thirdArg, this.onAction, (k_2) this.fourthArg, (k_2) this.fifthArg, onRetry, onMapReady, composer5, d_2.e0(i5));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Captures OngoingTripSheet.show arguments for case 2; the five a_2 callbacks are spread over
     * onAction, thirdArg, fourthArg, fifthArg and onSecondaryAction in that order.
     */
    public ActivityDetailsComposableLambda(TripState state, TripInfo tripInfo, a_2 function0, a_2 function02, a_2 function03, a_2 function04, a_2 function05, RouteRegistration registration, Modifier modifier, int i) {
        this.switchId = 2;
        this.firstArg = state;
        this.secondArg = tripInfo;
        this.onAction = function0;
        this.thirdArg = function02;
        this.fourthArg = function03;
        this.fifthArg = function04;
        this.onSecondaryAction = function05;
        this.extraArg = registration;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * Captures ProfileEditorScreen arguments for case 3; the three k_2 callbacks go to secondArg
     * through fourthArg and the n_2 one to fifthArg.
     */
    public ActivityDetailsComposableLambda(ProfileDetailsModel profile, k_2 function1, k_2 function12, k_2 function13, n_2 function2, a_2 function0, a_2 function02, a_2 function03, Modifier modifier, int i) {
        this.switchId = 3;
        this.firstArg = profile;
        this.secondArg = function1;
        this.thirdArg = function12;
        this.fourthArg = function13;
        this.fifthArg = function2;
        this.onAction = function0;
        this.onSecondaryAction = function02;
        this.extraArg = function03;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * Captures MapDownloadPanel arguments for case 1; the two strings and the Long sit in
     * thirdArg, fourthArg and fifthArg, and the MapViewModel in extraArg.
     */
    public ActivityDetailsComposableLambda(BoundingBox box, a_2 function0, MapDownloadMode mode, Modifier modifier, String s, String s1, Long l, a_2 function02, MapViewModel viewModel, int i) {
        this.switchId = 1;
        this.firstArg = box;
        this.onAction = function0;
        this.secondArg = mode;
        this.modifier = modifier;
        this.thirdArg = s;
        this.fourthArg = s1;
        this.fifthArg = l;
        this.onSecondaryAction = function02;
        this.extraArg = viewModel;
        this.changedFlags = i;
    }

    /**
     * Captures ActivityDetailsScreen arguments for case 0; the four RouteNavigationLambda values
     * fill firstArg to fourthArg.
     */
    public ActivityDetailsComposableLambda(a_2 function0, RouteNavigationLambda navigation, RouteNavigationLambda navigation2, RouteNavigationLambda navigation3, RouteNavigationLambda navigation4, ParameterizedInvoker invoker, ScreenNavigation screenNavigation, Modifier modifier, ActivityDetailsNavigator navigator, int i) {
        this.switchId = 0;
        this.onAction = function0;
        this.firstArg = navigation;
        this.secondArg = navigation2;
        this.thirdArg = navigation3;
        this.fourthArg = navigation4;
        this.fifthArg = invoker;
        this.onSecondaryAction = screenNavigation;
        this.modifier = modifier;
        this.extraArg = navigator;
        this.changedFlags = i;
    }
}
