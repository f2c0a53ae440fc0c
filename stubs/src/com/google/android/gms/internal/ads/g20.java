// Stand-in for the Google Mobile Ads SDK's native ad listener wrapper (obfuscated g20); no native
// ad ever loads, so the listener is never called.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class g20 {
    public g20(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
