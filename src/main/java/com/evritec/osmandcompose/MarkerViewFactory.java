/*
 * Creates and registers one marker each time it is invoked. It builds a Kb.e_2 on the holder's
 * MapView, copies position and rotation from MarkerState, sets the anchor, the j value from
 * visible and an optional icon, and adds the marker to the overlay manager. It then puts the
 * content builder, title and snippet into a Z view inside an Nb.b_2 attached to the marker.
 * Finally it wires a MarkerClickHandler as the marker's k and returns that handler, so the caller
 * and the marker hold the same instance.
 */
package com.evritec.osmandcompose;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.Z;

import kotlin.Pair;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MarkerViewFactory implements s9.a_2 {
    public final MapHolder mapHolder;
    public final Context context;
    public final MarkerState markerState;
    public final s9.k_2 onMarkerClick;
    public final boolean visible;
    public final Drawable icon;
    public final Pair anchor;
    public final s9.o content;
    public final String title;
    public final String snippet;

    public MarkerViewFactory(MapHolder mapHolder, Context context, MarkerState markerState, s9.k_2 onMarkerClick,
            boolean visible, Drawable icon, String tag, Pair anchor, s9.o content, String title, String snippet) {
        this.mapHolder = mapHolder;
        this.context = context;
        this.markerState = markerState;
        this.onMarkerClick = onMarkerClick;
        this.visible = visible;
        this.icon = icon;
        this.anchor = anchor;
        this.content = content;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public final Object invoke() {
        MapHolder holder = mapHolder;
        MapView mapView = holder.mapView;
        Kb.e_2 marker = new Kb.e_2(mapView);
        MarkerState state = markerState;
        marker.k((GeoPoint) state.position.getValue());
        marker.f = state.rotation.h();
        // g and h start at 0.5 each and are replaced only when an anchor pair is supplied; for
        // example, Pair(0.5f, 1.0f) leaves g at 0.5 and sets h to 1.0.
        marker.g = 0.5f;
        marker.h = 0.5f;

        if (visible) {
            // visible only chooses j as 1.0 or 0.0; the marker is added to the map in both cases.
            marker.j = 1.0f;
        } else {
            marker.j = 0.0f;
        }

        Drawable finalIcon = icon;
        // A null icon leaves d as it was.
        if (finalIcon != null) {
            marker.d = finalIcon;
        }

        Pair anchor = this.anchor;
        if (anchor != null) {
            // The pair's parts may be any Number and are narrowed to float; a non-Number part
            // throws ClassCastException.
            float f1 = ((Number) anchor.getFirst()).floatValue();
            float f2 = ((Number) anchor.getSecond()).floatValue();
            marker.g = f1;
            marker.h = f2;
        }

        // Added before the info window and click handler are attached, so those steps work on a
        // marker that is already in the overlay list.
        mapView.getOverlayManager().add(marker);
        Context ctx = this.context;
        Z view = new Z(ctx);

        String t = title;
        String s = snippet;
        s9.o cont = content;
        // The trailing 0 selects which behaviour InfoWindowContent uses for this window.
        InfoWindowContent action = new InfoWindowContent(cont, t, s, 0);

        view.setContent(new androidx.compose.runtime.internal.a_2(action, true, 1236166031));

        Nb.b_2 infoWindow = new Nb.b_2(view, mapView);
        // Clicks on the window's a view go to an InfoWindowClickListener tied to this infoWindow.
        infoWindow.a.setOnClickListener(new InfoWindowClickListener(infoWindow, 0));
        marker.c = infoWindow;

        s9.k_2 clickCallback = onMarkerClick;
        MarkerClickHandler handler = new MarkerClickHandler(mapView, state, marker, clickCallback);

        // The handler is wrapped with 11 for the marker, and that same instance is returned.
        marker.k = new R.a_2(handler, 11);
        return handler;
    }
}
