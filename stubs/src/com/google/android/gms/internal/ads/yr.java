package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's native ad options (obfuscated yr); no option changes
// a "no fill" answer, so none is kept.
public final class yr {
    public yr(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed, int swipeToExpand) {
    }
}
