/*
 * Adapts a ByteBuffer to the I_2 streaming interface. Each D call narrows the slice's limit to cap
 * how many bytes are exposed, then hands the slice to the sink.
 */
package app.fetch;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import xb.I_2;
import xb.K_2;
import xb.i;

public final class ByteBufferSource implements I_2 {
    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice() begins at the argument's current position and keeps its own position, so reads
        // leave the caller's buffer position untouched.
        this.buffer = byteBuffer.slice();
        this.limit = this.buffer.capacity();
    }

    // Copies at most byteCount bytes of the remaining slice into sink; -1 once it is exhausted.
    @Override
    public long D(i sink, long byteCount) {
        ByteBuffer buffer = this.buffer;
        if (buffer.position() == this.limit) {
            return -1L;
        }
        int end = (int) (buffer.position() + byteCount);
        int max = this.limit;
        if (end > max) {
            end = max;
        }
        ((Buffer) buffer).limit(end);
        return sink.write(buffer);
    }

    @Override
    public void close() {
    }

    @Override
    public K_2 i() {
        return K_2.d;
    }
}
