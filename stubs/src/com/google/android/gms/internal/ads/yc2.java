// Stand-in for the ad SDK's splitting strategy (obfuscated gms internal ads.yc2): the pieces of a
// text, for a splitter.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface yc2 {
    Iterator h(wn2 splitter, CharSequence text);
}
