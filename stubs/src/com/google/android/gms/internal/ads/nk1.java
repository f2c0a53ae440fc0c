// Stand-in for the ad SDK's receiver of an ad's info with two strings (obfuscated gms internal
// ads.nk1).
package com.google.android.gms.internal.ads;

public interface nk1 {
    void o(w40 info, String first, String second);
}
