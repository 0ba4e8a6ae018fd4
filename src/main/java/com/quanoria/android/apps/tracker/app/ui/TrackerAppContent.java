/*
 * Builds the tracker screen's content as a Function2 that takes the composer and an Integer of
 * flags. Past the early return, it prepares six callbacks. Each one is built fresh and handed to
 * f0 only when a check on its inputs returns true or when K() returns i.a; otherwise the object
 * K() returned is reused. Four of them are TrackerAppKt lambdas over the Navigator or the
 * TrackerViewModel, one is TrackerNavigationAction index 0 and one is TrackerAppActions index 0.
 * All six go to TrackerNavHost, together with the data account, the permissions handler, the nav
 * controller and a modifier based on the insets.
 */
package com.quanoria.android.apps.tracker.app.ui;

import androidx.compose.foundation.layout.J_2;
import androidx.compose.foundation.layout.V_2;
import androidx.compose.material3.U_2;

import com.quanoria.android.apps.corelocation.PermissionsHandler;
import com.quanoria.android.apps.tracker.dataaccount.TrackerDataAccount;

import coroutinescope.ComposeCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navhost.TrackerNavHostKt;

import navigation.AppNavController;

public final class TrackerAppContent implements Function2 {
    public final TrackerDataAccount dataAccount;

    public final J_2 insets;

    public final U_2 drawerState;

    public final PermissionsHandler locationProvider;

    public final Navigator navigator;

    public final ComposeCoroutineScope scope;

    public final TrackerViewModel viewModel;

    public  TrackerAppContent(TrackerDataAccount dataAccount, PermissionsHandler locationProvider, Navigator navigator, TrackerViewModel viewModel, ComposeCoroutineScope scope, U_2 drawerState, J_2 insets) {
        this.dataAccount = dataAccount;
        this.locationProvider = locationProvider;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.scope = scope;
        this.drawerState = drawerState;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object parameterValue, Object flagsInt) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) parameterValue;
        // Example: flags 6 gives 6 & 3 == 2 and reaches the check below, while flags 3 or 7 gives
        // 3 and goes straight on.
        int flags = ((Integer) flagsInt).intValue();
        // Skip this group when the composer reports it can be skipped.
        if ((flags & 3) == 2) {
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }
        Navigator nav = this.navigator;
        AppNavController navController = nav.navController;
        TrackerViewModel viewModel = this.viewModel;

        // When settingsSource is null, getClass() throws NullPointerException before any callback
        // is prepared; the returned class is discarded.
        viewModel.settingsSource.getClass();
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        boolean navChanged = composerImpl.f(nav);
        Object navLambda = composerImpl.K();
        if (navChanged || navLambda == androidx.compose.runtime.i.a) {
            navLambda = new TrackerAppKt$TrackerApp$1$3$2$1$1(nav);
            composerImpl.f0(navLambda);
        }
        // When nothing was rebuilt, this cast assumes K() returned this block's own lambda type;
        // any other object would throw ClassCastException here.
        Function2 navLambdaInner = (Function2) navLambda;

        boolean vmChanged = composerImpl.h(viewModel);
        Object mapLambda = composerImpl.K();
        if (vmChanged || mapLambda == androidx.compose.runtime.i.a) {
            mapLambda = new TrackerAppKt$TrackerApp$1$3$2$2$1(viewModel);
            composerImpl.f0(mapLambda);
        }
        Function0 mapLambdaInner = (Function0) mapLambda;

        boolean vmDataChanged = composerImpl.h(viewModel);
        Object dataLambda = composerImpl.K();
        if (vmDataChanged || dataLambda == androidx.compose.runtime.i.a) {
            dataLambda = new TrackerAppKt$TrackerApp$1$3$2$3$1(viewModel);
            composerImpl.f0(dataLambda);
        }
        Function0 dataLambdaInner = (Function0) dataLambda;

        boolean navChanged1 = composerImpl.f(nav);
        Object accountLambda = composerImpl.K();
        if (navChanged1 || accountLambda == androidx.compose.runtime.i.a) {
            accountLambda = new TrackerAppKt$TrackerApp$1$3$2$4$1(nav);
            composerImpl.f0(accountLambda);
        }
        Function0 accountLambdaInner = (Function0) accountLambda;

        // The non-short-circuit | runs both h and f even when the first returns true, because the
        // rebuilt TrackerNavigationAction captures both viewModel and nav.
        boolean bothChanged = composerImpl.h(viewModel) | composerImpl.f(nav);
        Object tripLambda = composerImpl.K();
        if (bothChanged || tripLambda == androidx.compose.runtime.i.a) {
            // Index 0 hands the onOngoingTripNotVisible step to x_2.y on the view model's scope
            // and then navigates to main_route.
            tripLambda = new TrackerNavigationAction(viewModel, nav, 0);
            composerImpl.f0(tripLambda);
        }
        Function0 tripLambdaInner = (Function0) tripLambda;

        ComposeCoroutineScope scope = this.scope;
        boolean scopeChanged = composerImpl.h(scope);
        U_2 drawerState = this.drawerState;
        // The same pattern applies here: scope goes through h and drawerState through f, and both
        // are always evaluated.
        boolean bothChanged1 = scopeChanged | composerImpl.f(drawerState);
        Object mainLambda = composerImpl.K();
        if (bothChanged1 || mainLambda == androidx.compose.runtime.i.a) {
            mainLambda = new TrackerAppActions(0, scope, drawerState);
            composerImpl.f0(mainLambda);
        }
        Function0 mainLambdaInner = (Function0) mainLambda;

        androidx.compose.ui.p modifier = androidx.compose.foundation.layout.c_2.q(V_2.c, 0.0f, 0.0f, 0.0f, this.insets.a(), 7);
        // The five Function0 callbacks share one type, so swapping any two of them here would
        // still compile; their order must match TrackerNavHost's parameters. The trailing null and
        // two zeros are passed as given.
        TrackerNavHostKt.TrackerNavHost(this.dataAccount, this.locationProvider, navController, navLambdaInner, mapLambdaInner, dataLambdaInner, accountLambdaInner, tripLambdaInner, mainLambdaInner, modifier, null, composerImpl, 0, 0);
        return Unit.INSTANCE;
    }
}
