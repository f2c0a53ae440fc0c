package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (obfuscated fz).
public final class fz {
}
