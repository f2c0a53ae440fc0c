// Stand-in for the ad SDK's consumer type (obfuscated gms internal ads.bn1): acts on a target.
package com.google.android.gms.internal.ads;

public interface bn1 {
    void e(Object target);
}
