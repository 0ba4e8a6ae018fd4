package camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import java.io.File

/**
 * The end of a photo capture into [file]: [onImageCaptured] gets the photo's URI and false (the
 * photo comes from the camera, not the gallery), [onError] the capture's exception, both on the
 * main thread of [context].
 */
class ImageSavedCallback(
    private val file: File,
    private val context: Context,
    private val onImageCaptured: (Any?, Any?) -> Any?,
    private val onError: (Any?) -> Unit,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val uri = output.savedUri ?: Uri.fromFile(file)
        ContextCompat.getMainExecutor(context).execute { onImageCaptured(uri, false) }
    }

    override fun onError(exception: ImageCaptureException) {
        ContextCompat.getMainExecutor(context).execute { onError.invoke(exception) }
    }
}
