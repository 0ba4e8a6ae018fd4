package org.osmdroid.tileprovider.modules;

/** Compile-only stand-in for an R8 static-merge class (mapping: gson.txt, app-statics.txt): v = Gson's ISO8601Utils.format(date, millis); n = the lifecycle library's log; h = the size of a folder's files; f, s, m = billing checks (play-billing.txt). */
public final class c_2 {
    public static String v(java.util.Date date, boolean millis) {
        throw new UnsupportedOperationException();
    }

    public static void n(String message) {
        throw new UnsupportedOperationException();
    }

    /** The size of a folder's files (app-statics.txt). */
    public static long h(java.io.File folder) {
        throw new UnsupportedOperationException();
    }

    public static boolean f(com.android.billingclient.api.Purchase purchase) {
        return false;
    }

    public static void s(H2.i result) {
    }

    public static boolean m(com.android.billingclient.api.Purchase purchase, validation.PurchaseValidator validator) {
        return false;
    }
}
