// Stand-in for the media library's parsable byte array: data a, read position b, limit c; reads
// big-endian values and advances b.
package com.google.android.gms.internal.ads;

public final class g81 {
    public byte[] a;
    public int b;
    public int c;

    public g81(int limit) {
        a = new byte[limit];
        c = limit;
    }

    // Resets to position 0 and the given limit, growing the array when it is too small.
    public void g(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void i(int limit) {
        c = limit;
    }

    public void k(int bytes) {
        b += bytes;
    }

    public int q() {
        return (a[b++] & 0xff) << 24 | (a[b++] & 0xff) << 16 | (a[b++] & 0xff) << 8 | (a[b++] & 0xff);
    }

    // Reads an unsigned 32-bit int.
    public long C() {
        return q() & 0xffffffffL;
    }

    public long B() {
        return C() << 32 | C();
    }
}
