// Stand-in for the ad SDK's feature flags (obfuscated gms internal ads.uq): h and j, off unless set.
package com.google.android.gms.internal.ads;

public final class uq {
    public static final uq h = new uq();
    public static final uq j = new uq();
    public volatile Object value = Boolean.FALSE;

    public Object c() {
        return value;
    }
}
