// Stand-in for the Google Mobile Ads SDK's AdSize: getCurrentOrientationAnchoredAdaptiveBannerAdSize
// gives an adaptive banner size; no size changes a "no fill" answer, so none is kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
