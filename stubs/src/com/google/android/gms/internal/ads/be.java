// Stand-in for the ad SDK's logger (obfuscated gms internal ads.be): level 0 info, 1 warning,
// higher error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class be {
    public static void f(int type, int level, String message, boolean always) {
        Log.println(level == 0 ? Log.INFO : level == 1 ? Log.WARN : Log.ERROR, "ads", message);
    }
}
