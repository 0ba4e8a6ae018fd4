/*
 * Holds the fixed list of top-level navigation destinations, created once when the class loads.
 */
package app.di;

import app.icons.IconResource;
import app.navigation3.TopLevelDestination;

import com.quanoria.android.apps.ResourceIds;

import java.util.List;

public abstract class NavTabs {

    /**
     * Four destinations in tab order: main, history, settings and park resorts. Each has a route
     * string, a destination string, the same drawable in both icon slots and a label string
     * resource. The array is passed through b_2.B and the result is stored. The settings tab
     * reuses the drawer's settings icon.
     */
    public static final List navTabs = org.osmdroid.tileprovider.modules.b_2.B(new TopLevelDestination[]{
            new TopLevelDestination("main_route", "main_destination",
                    new IconResource(ResourceIds.drawable.ic_tab_altimeter),
                    new IconResource(ResourceIds.drawable.ic_tab_altimeter),
                    com.testtracker.coreui.R.string.intro_altitude),
            new TopLevelDestination("history_route", "history_destination",
                    new IconResource(ResourceIds.drawable.ic_tab_history),
                    new IconResource(ResourceIds.drawable.ic_tab_history),
                    com.testtracker.coreui.R.string.activities),
            new TopLevelDestination("settings_route", "settings_destination",
                    new IconResource(ResourceIds.drawable.ic_nav_settings),
                    new IconResource(ResourceIds.drawable.ic_nav_settings),
                    com.testtracker.coreui.R.string.settings),
            new TopLevelDestination("park_resorts_route", "park_resorts_destination",
                    new IconResource(ResourceIds.drawable.ic_tab_bike_park),
                    new IconResource(ResourceIds.drawable.ic_tab_bike_park),
                    com.testtracker.coreui.R.string.bike_parks)
    });
}
