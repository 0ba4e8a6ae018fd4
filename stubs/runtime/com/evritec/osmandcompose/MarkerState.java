package com.evritec.osmandcompose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import org.osmdroid.util.GeoPoint;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): a marker's position
 * and rotation as snapshot states, read by MarkerViewFactory when it adds the marker.
 */
public final class MarkerState {
    public final MutableState position;
    public final ParcelableSnapshotMutableFloatState rotation;

    public MarkerState(GeoPoint position, float rotation) {
        this.position = SnapshotStateKt.mutableStateOf(position, SnapshotStateKt.structuralEqualityPolicy());
        this.rotation = (ParcelableSnapshotMutableFloatState) PrimitiveSnapshotStateKt.mutableFloatStateOf(rotation);
    }
}
