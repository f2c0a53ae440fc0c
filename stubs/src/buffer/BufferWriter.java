// Stand-in for a growable byte buffer (as okio's Buffer): writes big-endian ints, appends another
// writer; size counts the bytes written.
package buffer;

import java.io.ByteArrayOutputStream;

public final class BufferWriter extends ByteArrayOutputStream {
    public long size;

    public void writeInt(int v) {
        write(v >>> 24);
        write(v >>> 16);
        write(v >>> 8);
        write(v);
        size += 4;
    }

    public void append(BufferWriter other) {
        write(other.buf, 0, other.count);
        size += other.size;
    }
}
