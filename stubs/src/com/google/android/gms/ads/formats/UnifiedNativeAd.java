package com.google.android.gms.ads.formats;

// Stand-in for the Google Mobile Ads SDK's older native ad type UnifiedNativeAd, which
// ActivtyItems' list may hold; none is ever loaded.
public abstract class UnifiedNativeAd {
}
