package coil3.decode;

/** Compile-only stand-in for coil3.decode.SourceImageSource (mapping: coil.txt). */
public final class p implements ImageSource {
    /**
     * This stub drops its arguments and its getters return null, while coil's SourceImageSource
     * keeps and returns them.
     */
    public p(xb.D_2 source, xb.o fileSystem, ImageSource.Metadata metadata) {
    }

    public okio.FileSystem getFileSystem() { return null; }
    public ImageSource.Metadata getMetadata() { return null; }
    public okio.BufferedSource source() { return null; }
    public okio.BufferedSource sourceOrNull() { return null; }
    public okio.Path file() { return null; }
    public okio.Path fileOrNull() { return null; }
    public void close() { }
}
