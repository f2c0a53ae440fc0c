// Stand-in for the ad SDK's ad info (obfuscated gms internal ads.w40), passed through as is.
package com.google.android.gms.internal.ads;

public final class w40 {
}
