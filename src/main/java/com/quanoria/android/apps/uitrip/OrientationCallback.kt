package com.quanoria.android.apps.uitrip

/** Told the screen's rotation (0 to 3 quarter turns) when the device turns into another quarter. */
fun interface OrientationCallback {
    fun invoke(rotation: Int)
}
