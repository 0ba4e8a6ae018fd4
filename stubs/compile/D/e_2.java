package D;

/** Compile-only stand-in for the pop-up-to options R8 inlined from PopUpToBuilder, merged with CameraX's ImageCapture.Metadata (kind 3: H is isReversedHorizontal; mapping: androidx-navigation.txt, androidx-camera.txt). */
public final class e_2 {
    /** inclusive. */
    public boolean H;

    public e_2(int kind, boolean inclusive) { }
}
