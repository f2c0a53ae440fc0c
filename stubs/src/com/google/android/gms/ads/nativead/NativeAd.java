// Stand-in for the Google Mobile Ads SDK's NativeAd: a() destroys; b() advertiser, c() body,
// d() call to action, e() headline, f() icon, g() media content, h() price, j() star rating,
// k() store. No native ad ever loads, so no instance is ever made.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import t4.h3_2;

public abstract class NativeAd {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract b_2 f();

    public abstract h3_2 g();

    public abstract String h();

    public abstract Double j();

    public abstract String k();

    // The icon: drawable b.
    public static class b_2 {
        public Drawable b;
    }

    // The listener a loaded native ad goes to.
    public interface c_2 {
        void onNativeAdLoaded(NativeAd ad);
    }
}
