// Stand-in for the ad SDK's asynchronous function type (obfuscated gms internal ads.bk1).
package com.google.android.gms.internal.ads;

public interface bk1 {
    gm0 f(ak1 input);
}
