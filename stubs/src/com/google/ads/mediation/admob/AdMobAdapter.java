package com.google.ads.mediation.admob;

// Stand-in for the Google Mobile Ads SDK's AdMob adapter: only its class names the request extras.
public final class AdMobAdapter {
}
