package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's listeners (touch, click, long click, first load)
 * under R8's name: the app's MapUiState (mapping: osmdroid.txt).
 */
public class g_2 {
}
