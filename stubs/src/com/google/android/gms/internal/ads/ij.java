// Stand-in for the ad SDK's provision check (obfuscated gms internal ads.ij): a provider may not
// return null.
package com.google.android.gms.internal.ads;

public final class ij {
    public static Object c(Object provided) {
        if (provided == null) {
            throw new NullPointerException("provider returned null");
        }
        return provided;
    }
}
