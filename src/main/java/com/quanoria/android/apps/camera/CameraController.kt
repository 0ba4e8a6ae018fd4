package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import android.net.Uri

/** The camera screen's actions, which its view model carries out. */
interface CameraController {
    /** A photo was taken: it is shown with the trip's stats. */
    fun onRetry(uri: Uri)

    /** Saves the photo with its stats to the gallery. */
    fun onCapture(bitmap: Bitmap)

    /** Offers the photo with its stats to the apps that take an image. */
    fun onSelect(bitmap: Bitmap)

    /** Drops the photo shown, so that another can be taken. */
    fun onPickAlternate(name: String)
}

/** A photo action bound to the photo shown: hands [state]'s bitmap to [callback]. */
class BoundStateCallback(
    private val callback: (Any?) -> Unit,
    private val state: Success,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = callback(state.bitmap)
}

/** A photo action that needs no photo: calls [callback] with no value. */
class BoundCallback(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = callback(null)
}
