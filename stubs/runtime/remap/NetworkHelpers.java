package remap;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * The app's own top-level functions that R8 merged into org.osmdroid.tileprovider.modules.p
 * (stubs/mapping/app-statics.txt points the calls here).
 */
public final class NetworkHelpers {
    private NetworkHelpers() {}

    /** p.t: whether there is an active network with capabilities (NetworkAltitudeMapper's test too). */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetwork() != null && manager.getNetworkCapabilities(manager.getActiveNetwork()) != null;
    }

    /** p.A: an ISO 8601 timestamp as a Date, or null when the text is not one. */
    public static Date parseDate(String text) {
        try {
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            return null;
        }
    }
}
