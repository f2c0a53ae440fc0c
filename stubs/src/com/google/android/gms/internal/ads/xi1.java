// Stand-in for the ad SDK's asynchronous loader (obfuscated gms internal ads.xi1): a future result
// for a request input.
package com.google.android.gms.internal.ads;

public interface xi1 {
    gm0 c(ak1 input);
}
