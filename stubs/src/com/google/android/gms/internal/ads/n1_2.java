// Stand-in for the media library's extractor input, over bytes of known length: i length, d peek
// position, E and G peek bytes, A advances the peek position.
package com.google.android.gms.internal.ads;

import java.io.EOFException;
import java.io.UncheckedIOException;

public final class n1_2 {
    private final byte[] data;
    private int peekPosition;

    public n1_2(byte[] data) {
        this.data = data;
    }

    public long i() {
        return data.length;
    }

    public long d() {
        return peekPosition;
    }

    // Returns false when allowEndOfInput and no byte is left; a partial read fails.
    public boolean E(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput && peekPosition == data.length) {
            return false;
        }
        A(length);
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    public void G(byte[] target, int offset, int length) {
        E(target, offset, length, false);
    }

    public void A(int length) {
        if (peekPosition + length > data.length) {
            throw new UncheckedIOException(new EOFException());
        }
        peekPosition += length;
    }
}
