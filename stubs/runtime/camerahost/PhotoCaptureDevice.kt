package camerahost

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File
import java.util.concurrent.Executor

/*
 * Stand-in for the device camera. CameraX's camera implementation (camera-camera2) is not served
 * and this host has no camera, so no ImageCapture can be bound. takePicture does what a bound
 * ImageCapture.takePicture does with its output file: it writes the photo the run provides (a
 * JPEG file named by the system property `tracker.camera.photo`) to [file] and reports it on
 * [executor]; with no photo provided the capture fails as with no camera (ERROR_CAMERA_CLOSED).
 */
object PhotoCaptureDevice {
    const val PHOTO_PROPERTY = "tracker.camera.photo"

    fun takePicture(file: File, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        executor.execute {
            val photo = System.getProperty(PHOTO_PROPERTY)?.let(::File)
            if (photo == null || !photo.isFile) {
                callback.onError(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "No camera on this host", null))
            } else {
                photo.copyTo(file, overwrite = true)
                callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
            }
        }
    }
}
