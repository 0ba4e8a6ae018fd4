package com.evritec.osmandcompose;

import java.util.List;

import org.osmdroid.tileprovider.tilesource.ITileSource;

/**
 * osm-android-compose's map properties (stand-in, headed in OverlayNodes.kt): the ones the app
 * sets: tiles scaled to the screen's density, the tile source, the overlays and the zoom buttons.
 */
public final class MapProperties {
    public final boolean isTilesScaledToDpi;
    public final ITileSource tileSources;
    public final List<?> overlays;
    public final ZoomButtonVisibility zoomButtonVisibility;

    public MapProperties(boolean isTilesScaledToDpi, ITileSource tileSources, List<?> overlays, ZoomButtonVisibility zoomButtonVisibility) {
        this.isTilesScaledToDpi = isTilesScaledToDpi;
        this.tileSources = tileSources;
        this.overlays = overlays;
        this.zoomButtonVisibility = zoomButtonVisibility;
    }

    /**
     * copy as R8 left it: a set bit of defaults keeps this value (bit 8 the tile scaling, 9 the tile
     * source, 11 the overlays, 12 the zoom buttons), a clear bit takes the given one.
     */
    public static MapProperties copy(MapProperties properties, boolean tilesScaledToDpi, ITileSource tileSource, List<?> overlays, ZoomButtonVisibility zoomButtons, int defaults) {
        return new MapProperties(
                (defaults & 0x100) != 0 ? properties.isTilesScaledToDpi : tilesScaledToDpi,
                (defaults & 0x200) != 0 ? properties.tileSources : tileSource,
                (defaults & 0x800) != 0 ? properties.overlays : overlays,
                (defaults & 0x1000) != 0 ? properties.zoomButtonVisibility : zoomButtons);
    }
}
