package xb;

/** Compile-only stand-in for okio.Source (mapping: okio.txt). */
public interface I_2 extends java.io.Closeable {
    long D(i sink, long byteCount);

    K_2 i();

    void close();
}
