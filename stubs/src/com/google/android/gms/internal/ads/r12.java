// Stand-in for the ad SDK's latency reporter type (obfuscated gms internal ads.r12): b and c
// report an event with its start time.
package com.google.android.gms.internal.ads;

public interface r12 {
    void b(int event, long startMillis);

    void c(int event, long startMillis, String detail);
}
