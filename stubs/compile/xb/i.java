/*
 * Unlike okio's Buffer, stores no bytes.
 */
package xb;

/** Compile-only stand-in for okio.Buffer (mapping: okio.txt). */
public class i implements D_2 {
    public i() {
    }

    public i z0(byte[] source) {
        return this;
    }

    public int write(java.nio.ByteBuffer source) {
        return 0;
    }

    public long D(i sink, long byteCount) {
        return 0;
    }

    public K_2 i() {
        return null;
    }

    public void close() {
    }
}
