// Stand-in for the Google Mobile Ads SDK's AdView: the banner view layouts inflate (no custom
// attributes read); loadAd answers "no fill" like every load of these stand-ins.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
