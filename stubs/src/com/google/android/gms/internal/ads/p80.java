// Stand-in for the ad SDK's consumer type (obfuscated gms internal ads.p80).
package com.google.android.gms.internal.ads;

public interface p80 {
    void e(Object obj);
}
