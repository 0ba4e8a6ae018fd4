/*
 * Renders one navigation destination per instance, chosen by the id fixed at construction. Each
 * invoke call receives the composable scope, the entry, the composer and the change flags as four
 * untyped arguments, casts them, runs the same a_2.u check, then calls one screen function with
 * the stored content callback and returns u_2.a. The class lets one type stand in for eight
 * destination lambdas, so adding a screen means adding a branch and picking an unused id.
 */
package app.navigation;

import app.premium.PremiumScreens;

import androidx.compose.animation.g_2;
import androidx.compose.runtime.j_2;

import com.quanoria.android.apps.activitydetailscharts.ChartsScreenKt;
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt;
import com.quanoria.android.apps.camera.CameraScreenKt;
import com.quanoria.android.apps.offlinemaps.OfflineMapsScreenKt;
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedComposables;
import com.quanoria.android.apps.webpanel.WebPanelScreenKt;
import com.quanoria.android.barometer.boatlog.BoatLogScreenKt;

import coroutine.u_2;

import s9.p;

import y1.i;

/**
 * Implements the four-argument p interface, so navigation code can call any instance the same way
 * whatever its id.
 */
public final class ContentLambda implements p {
    /**
     * Selects the branch in invoke: 0 to 6 map to specific screens, and every other value falls to
     * the quick-rides branch.
     */
    public final int id;
    /**
     * Passed to the chosen screen, first in every branch except the boat log, where it is second.
     */
    public final s9.a_2 content;

    public ContentLambda(int id, s9.a_2 content) {
        this.id = id;
        this.content = content;
    }

    /**
     * Argument order is scope, entry, composer, flags; the casts throw ClassCastException if a
     * caller passes them in another order.
     */
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {

        switch (this.id) {
            case 0 -> {
                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;
                i entry = (i) object2;
                j_2 composer = (j_2) object3;

                // Every branch makes this same call with the names "$this$composable" and "it"
                // before drawing, so an exception here stops the screen from rendering.
                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // Only content and the composer vary between calls; the two nulls and the 0 flag
                // are the same in every branch.
                PremiumScreens.PremiumScreen(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }
            case 1 -> {
                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;
                i entry = (i) object2;
                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // Same shape as the premium branch, differing only in the screen function called.
                CameraScreenKt.CameraScreen(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }

            case 2 -> {

                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;
                i entry = (i) object2;
                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // The cadence-and-speed route takes content first, like most branches.
                CadenceAndSpeedComposables.cadenceAndSpeedRoute(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }

            case 3 -> {

                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;
                i entry = (i) object2;
                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // Charts screen, called with the same content, nulls and 0 flag as the other
                // branches.
                ChartsScreenKt.ChartsScreen(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }

            case 4 -> {

                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;
                i entry = (i) object2;
                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // The web panel route keeps content in first position.
                WebPanelScreenKt.WebPanelRoute(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }

            case 5 -> {

                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;
                i entry = (i) object2;
                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // Offline maps screen, called with the same argument shape.
                OfflineMapsScreenKt.OfflineMapsScreen(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }

            case 6 -> {

                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;

                i entry = (i) object2;

                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", entry, "it");

                // Here content goes in second position with null first, unlike every other branch.
                BoatLogScreenKt.BoatLogRoute(null, content, null, (j_2) composer, 0);
                return u_2.a;
            }

            // Reached for 7 and for any id outside 0 to 6, so an unknown id shows quick rides
            // rather than throwing.
            default /*  7*/ -> {

                Integer $changed = (Integer) object4;
                g_2 $this$composable = (g_2) object;

                i it = (i) object2;

                j_2 composer = (j_2) object3;

                androidx.datastore.preferences.protobuf.a_2.u($changed, $this$composable, "$this$composable", it, "it");

                // Quick rides screen, with content first, two nulls, the composer and flags 0.
                QuickRidesScreenKt.QuickRidesScreen(content, null, null, (j_2) composer, 0);
                return u_2.a;
            }

        }
    }
}
