package com.quanoria.android.apps.webcam.coremodel

/** The device that produced a location fix. */
enum class LabLocationSource {
    GPS
}
