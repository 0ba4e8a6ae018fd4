package m6;

/** Compile-only stand-in for R8's merged billing flow and product params builders and CameraX's output file options (mapping: play-billing.txt, androidx-camera.txt). */
public final class h_2 {
    public Object H;
    public Object L_3;

    public h_2(int kind, boolean unused) {
    }

    /** Kind 12: CameraX's OutputFileOptions for a file with its metadata (mapping: androidx-camera.txt). */
    public h_2(int kind, java.io.File file, D.e_2 metadata) {
    }

    public Object A() {
        return null;
    }
}
