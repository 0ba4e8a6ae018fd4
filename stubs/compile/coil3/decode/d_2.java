package coil3.decode;

/** Compile-only stand-in for coil3.decode.ByteBufferMetadata (mapping: coil.txt). */
public final class d_2 extends ImageSource.Metadata {
    public d_2(java.nio.ByteBuffer buffer) {
    }
}
