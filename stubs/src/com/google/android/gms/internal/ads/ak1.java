// Stand-in for the ad SDK's request input (obfuscated gms internal ads.ak1), passed through as is.
package com.google.android.gms.internal.ads;

public final class ak1 {
}
