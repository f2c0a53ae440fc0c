// Stand-in for the Google Mobile Ads SDK's older native ad type UnifiedNativeAd, which
// ActivtyItems' list may hold; none is ever loaded.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
