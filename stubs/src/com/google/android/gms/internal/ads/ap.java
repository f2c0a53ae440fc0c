// Stand-in for the ad SDK's settings reset (obfuscated gms internal ads.ap): a(context) clears the
// SDK's stored settings.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ap {
    public static void a(Context context) {
        context.getSharedPreferences("ads_settings", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
