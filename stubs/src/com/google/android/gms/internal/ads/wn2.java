// Stand-in for the ad SDK's text splitter (obfuscated gms internal ads.wn2); its strategy does the
// splitting and reads nothing from it.
package com.google.android.gms.internal.ads;

public final class wn2 {
}
