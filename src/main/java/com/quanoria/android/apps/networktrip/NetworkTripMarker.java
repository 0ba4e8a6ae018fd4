/*
 * Declares an empty interface with no methods, so implementing it adds only a shared type.
 */
package com.quanoria.android.apps.networktrip;

public interface NetworkTripMarker {
}
