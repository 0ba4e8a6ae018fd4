/*
 * An empty Hilt entry point installed in the service component and tied by annotation to
 * TripService; it declares no methods.
 */
package com.quanoria.android.apps.uitrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = TripService.class)
public interface TripServiceEntryPoint {}
