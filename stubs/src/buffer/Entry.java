// Stand-in for an immutable byte string (as okio's ByteString).
package buffer;

public final class Entry {
    private final byte[] data;

    public Entry(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }
}
