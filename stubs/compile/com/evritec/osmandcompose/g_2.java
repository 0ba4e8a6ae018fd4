package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's listeners (click, long click, first load) under
 * R8's name; the app's MapUiState, which waits on other files, so Object here (mapping: osmdroid.txt).
 */
public class g_2 {
}
