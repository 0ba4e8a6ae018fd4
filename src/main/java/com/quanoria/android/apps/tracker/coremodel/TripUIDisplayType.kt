package com.quanoria.android.apps.tracker.coremodel

/** How the ongoing trip screen lays out its data. */
enum class TripUIDisplayType {
    ADVANCED,
    SIMPLE,
    BOAT,
    MAP
}
