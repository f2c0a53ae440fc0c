// Stand-in for the ad SDK's function type (obfuscated gms internal ads.ko0): a result for an input.
package com.google.android.gms.internal.ads;

public interface ko0 {
    Object e_3(Object input);
}
