/*
 * Defines the fixed navigation drawer entries as one static value, built once when the class
 * loads.
 */
package app.di;

import com.quanoria.android.apps.ResourceIds;
import com.quanoria.android.apps.tracker.app.ui.DrawerItem;
import com.quanoria.android.apps.tracker.app.ui.DrawerItemType;
import com.testtracker.coreui.R;

import java.util.ArrayList;

public abstract class DrawerItems {

    /**
     * Eight DrawerItem entries are passed in this order through b_2.b and the result is stored;
     * each entry is a type, a label string resource, an icon and a flag. Only settings, premium
     * and web panel set the flag to true, and reordering the array changes the stored order.
     */
    public static final ArrayList drawerItems = org.osmdroid.tileprovider.modules.b_2.b(new DrawerItem[] {new DrawerItem(DrawerItemType.SETTINGS, R.string.settings, ResourceIds.drawable.ic_nav_settings, true),
            new DrawerItem(DrawerItemType.PREMIUM, R.string.premium, ResourceIds.drawable.ic_nav_premium, true),
            new DrawerItem(DrawerItemType.WEB_PANEL, R.string.web_panel, ResourceIds.drawable.ic_nav_panel, true),
            new DrawerItem(DrawerItemType.CONTACT_US, R.string.contact_us, ResourceIds.drawable.ic_nav_contact, false),
            new DrawerItem(DrawerItemType.SHOW_INTRO, R.string.show_intro, ResourceIds.drawable.ic_nav_intro, false),
            new DrawerItem(DrawerItemType.MORE_APPLICATIONS, R.string.more_applications, ResourceIds.drawable.ic_nav_apps, false),
            new DrawerItem(DrawerItemType.RATE_US, R.string.rate_us, ResourceIds.drawable.ic_nav_rate, false),
            new DrawerItem(DrawerItemType.SHARE_WITH_FRIENDS, R.string.share_with_friends, ResourceIds.drawable.ic_nav_share, false)});

}
