package com.evritec.osmandcompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polygon;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): its overlay
 * composables as the app's compiled restart lambdas (MarkerLambda, OverlayPathLambda,
 * PolylineLambda) call them, with an explicit composer and changed words. Each draws osmdroid's
 * real overlay on the nearest OsmMapView's map. Shapes open no info window: their content
 * arguments are not shown.
 */
public final class OverlayKt {
    private OverlayKt() {
    }

    /** A circle of radius metres around position, drawn as osmdroid's polygon. */
    public static void Circle(GeoPoint position, float radius, long fillColor, float strokeWidth, long strokeColor,
            boolean visible, s9.k_2 onClick, String title, String snippet, String tag, s9.n_2 content,
            s9.o contentBuilder, androidx.compose.runtime.j_2 composer, int changed, int changed1) {
        Composer c = composer.startRestartGroup(-1590335306);
        OverlayNodesKt.PolygonOverlay(Polygon.pointsAsCircle(position, radius), null, fillColor, strokeWidth,
                strokeColor, visible, onClick, title, snippet, tag, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkerLambda(position, radius, fillColor, strokeWidth, strokeColor, visible, onClick,
                    title, snippet, tag, content, contentBuilder, changed, changed1));
        }
    }

    public static void Polygon(List geoPoints, List holes, long fillColor, float strokeWidth, long strokeColor,
            boolean visible, s9.k_2 onClick, String title, String snippet, String tag, s9.n_2 content,
            s9.o contentBuilder, androidx.compose.runtime.j_2 composer, int changed, int changed1) {
        Composer c = composer.startRestartGroup(-1962574946);
        OverlayNodesKt.PolygonOverlay(geoPoints, holes, fillColor, strokeWidth, strokeColor, visible, onClick, title,
                snippet, tag, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayPathLambda(geoPoints, holes, fillColor, strokeWidth, strokeColor, visible,
                    onClick, title, snippet, tag, content, contentBuilder, changed, changed1));
        }
    }

    public static void Polyline(ArrayList geoPoints, long color, float width, PolylineCap cap, boolean visible,
            s9.k_2 onClick, String title, String snippet, String tag, s9.k_2 content, s9.o contentBuilder,
            androidx.compose.runtime.j_2 composer, int changed, int changed1, int defaults) {
        Composer c = composer.startRestartGroup(-1355186564);
        OverlayNodesKt.PolylineOverlay(geoPoints, color, width, cap, visible, onClick, title, snippet, tag, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PolylineLambda(geoPoints, color, width, cap, visible, onClick, title, snippet, tag,
                    content, contentBuilder, changed, changed1, defaults));
        }
    }
}
