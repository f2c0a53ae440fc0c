// Stand-in for the Google Mobile Ads SDK's MobileAds: a(context, listener) initializes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void a(Context context, r4.b_2 listener) {
        listener.onInitializationComplete(new r4.a_2());
    }
}
