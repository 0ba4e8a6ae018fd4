/*
 * Runs one of two navigation actions picked by caseIndex and always returns Unit.INSTANCE. Index 0
 * hands TrackerViewModel$onOngoingTripNotVisible$1 to x_2.y on the view model's viewModelScope,
 * then navigates the core controller to main_route with options built from PushToHomeLambda index
 * 1. Any other index hands TrackerViewModel$introShown$1 to x_2.y and then calls
 * navigator.navigate with AccountRoute and account_route. In both cases the view-model call comes
 * before the navigation.
 */
package com.quanoria.android.apps.tracker.app.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.x_2;

import navigation.AppNavController;

import navigationcore.NavControllerCore;

import navigationoptions.NavigationOptionsFactory;

import routes.AccountRoute;

public final class TrackerNavigationAction implements Function0 {
    public final int caseIndex;

    public final TrackerViewModel viewModel;

    public final Navigator navigator;

    /**
     * caseIndex is the last constructor argument but the first field; TrackerAppContent passes 0
     * in this last position.
     */
    public  TrackerNavigationAction(TrackerViewModel viewModel, Navigator navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                TrackerViewModel viewModel = this.viewModel;
                Navigator navigator = this.navigator;
                x_2.y(ViewModelKt.getViewModelScope(viewModel), null, null, new TrackerViewModel$onOngoingTripNotVisible$1(viewModel, null), 3);
                final PushToHomeLambda navOptionsBuilderLambda = new PushToHomeLambda(navigator, 1);
                AppNavController navController = navigator.navController;
                // These getClass() calls throw NullPointerException if navController or its core
                // is null, before navigate is reached.
                navController.getClass();
                NavControllerCore controllerCore = navController.core;
                controllerCore.getClass();
                controllerCore.navigate("main_route", NavigationOptionsFactory.create(navOptionsBuilderLambda));
                return Unit.INSTANCE;
            }
            // Reached for 1 and for every index other than 0, negatives included.
            default: {
                TrackerViewModel viewModel2 = this.viewModel;
                Navigator navigator2 = this.navigator;
                x_2.y(ViewModelKt.getViewModelScope(viewModel2), null, null, new TrackerViewModel$introShown$1(viewModel2, null), 3);
                navigator2.navigate(AccountRoute.INSTANCE, "account_route");
                return Unit.INSTANCE;
            }
        }
    }
}
