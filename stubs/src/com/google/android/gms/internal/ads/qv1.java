// Stand-in for the ad SDK's splitting iterator (obfuscated gms internal ads.qv1): the pieces of a
// text between occurrences of the strategy's separator string (the wrapper's value), in order.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ads.session.ObjectWrapper;

public final class qv1 implements Iterator<String> {
    private final String separator;
    private final String text;
    private int start;

    public qv1(ObjectWrapper strategy, CharSequence text) {
        this.separator = (String) strategy.value;
        this.text = text.toString();
    }

    @Override
    public boolean hasNext() {
        return start >= 0;
    }

    @Override
    public String next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(separator, start);
        String piece = text.substring(start, end < 0 ? text.length() : end);
        start = end < 0 ? -1 : end + separator.length();
        return piece;
    }
}
