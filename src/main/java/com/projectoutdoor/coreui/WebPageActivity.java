package com.projectoutdoor.coreui;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import app.ui.screens.ScreenLambda;

/**
 * A web page of a linked service (Garmin Connect or Strava) in the app: the service's bar and the
 * page of the intent's url (ScreenLambda kind 0).
 */
public class WebPageActivity extends ComponentActivity {
    /** The page to load. */
    public static final String EXTRA_URL = "url";
    /** true for Garmin Connect, false for Strava. */
    public static final String EXTRA_GARMIN = "garmin";
    /** Compose's stability flags of the class; R8 left reads of it for the class's initialisation. */
    public static final int stable = 0;
    /** The same read under the name TripQueryAction kind 2 (a page loaded into a WebView) uses. */
    public static final int WEB_PAGE_LOAD = stable;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        final boolean garmin = getIntent().getBooleanExtra(EXTRA_GARMIN, false);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) (Object) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1593013042, true, new ScreenLambda(garmin, 0, this, url == null ? "" : url)));
    }
}
