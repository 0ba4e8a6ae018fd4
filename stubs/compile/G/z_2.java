package G;

/** Compile-only stand-in for CameraX's ImageCapture: E is takePicture into a file (mapping: androidx-camera.txt). */
public class z_2 {
    public void E(m6.h_2 outputFileOptions, java.util.concurrent.Executor executor, androidx.camera.core.ImageCapture.OnImageSavedCallback callback) {
        throw new UnsupportedOperationException();
    }
}
