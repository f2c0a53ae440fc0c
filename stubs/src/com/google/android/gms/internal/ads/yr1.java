// Stand-in for the ad SDK's future callback (obfuscated gms internal ads.yr1): g on success, k on
// failure.
package com.google.android.gms.internal.ads;

public interface yr1 {
    void g(Object result);

    void k(Throwable error);
}
