/*
 * Empty Hilt entry-point interface installed in the singleton component, with
 * StopTrackingBroadcastReceiver recorded as its originating element.
 */
package com.quanoria.android.apps.uitrip;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = StopTrackingBroadcastReceiver.class)
@GeneratedEntryPoint
public interface TripEntryPoint {

}
