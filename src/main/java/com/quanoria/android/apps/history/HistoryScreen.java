package com.quanoria.android.apps.history;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.navigation3.RouteNavigationLambda;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;
import kotlin.jvm.functions.Function0;

/**
 * The history tab as the compiled callers call it, with an explicit composer: History from a
 * screen's restart lambda, Content from the history route's nav content (no modifier, the view model
 * from Hilt). Both draw HistoryRoute.
 */
public final class HistoryScreen {
    private HistoryScreen() {
    }

    public static final void History(RouteNavigationLambda openActivityDetails, ScreenNavigation screenView, Function0 onShowNavMenu, RouteRegistration openAccount, Modifier modifier, HistoryViewModel viewModel, Composer composer, int changed) {
        HistoryRoute.HistoryRoute(openActivityDetails, screenView, onShowNavMenu, openAccount, modifier, viewModel, composer, 0);
    }

    public static final void Content(RouteNavigationLambda openActivityDetails, ScreenNavigation screenView, Function0 onShowNavMenu, RouteRegistration openAccount, Modifier modifier, HistoryViewModel viewModel, androidx.compose.runtime.j_2 composer, int changed) {
        History(openActivityDetails, screenView, onShowNavMenu, openAccount, modifier, viewModel, (Composer) composer, changed);
    }
}
