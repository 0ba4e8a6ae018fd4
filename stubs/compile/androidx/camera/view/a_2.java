package androidx.camera.view;

/** Compile-only stand-in for PreviewView (mapping: androidx-camera.txt). */
public class a_2 {
}
