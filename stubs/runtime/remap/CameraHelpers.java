package remap;

import androidx.camera.core.ImageCapture;
import java.io.File;
import java.util.concurrent.Executor;

/**
 * Runtime helpers for CameraX's capture as R8 left it in the camera view's lambda
 * (app/filters/ActionHandler mode 1; mapping: androidx-camera.txt): R8 merged ImageCapture.Metadata
 * into the class that also holds navigation's pop-up-to options (ShellHelpers.PopUpTo, whose H is
 * the metadata's isReversedHorizontal) and OutputFileOptions into the billing flow builder's class.
 */
public final class CameraHelpers {
    private CameraHelpers() {
    }

    /** OutputFileOptions.Builder(file).setMetadata(metadata).build(); kind is R8's merged-class kind. */
    public static ImageCapture.OutputFileOptions outputFileOptions(int kind, File file, ShellHelpers.PopUpTo metadata) {
        ImageCapture.Metadata imageMetadata = new ImageCapture.Metadata();
        imageMetadata.setReversedHorizontal(metadata.H);
        return new ImageCapture.OutputFileOptions.Builder(file).setMetadata(imageMetadata).build();
    }

    /** ImageCapture.takePicture(outputFileOptions, executor, callback). */
    public static void takePicture(ImageCapture capture, Object outputFileOptions, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        capture.takePicture((ImageCapture.OutputFileOptions) outputFileOptions, executor, callback);
    }
}
